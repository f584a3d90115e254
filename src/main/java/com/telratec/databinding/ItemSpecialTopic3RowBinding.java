/*
 * Wraps one item_special_topic_3_row layout, rooted at a ConstraintLayout, holding a dot image, a
 * time text, a title text and a line view. inflate creates the row from the layout resource and
 * passes it to bind. bind checks the four ids in order and constructs the binding only when all
 * are found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemSpecialTopic3RowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as plain View, so its lookup needs no cast and accepts any view type.
   */
  @NonNull
  public final View vTimeLine;

  private ItemSpecialTopic3RowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vTimeLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTimeLine = vTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopic3RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopic3RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_special_topic_3_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopic3RowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first missing id ends the block and goes to the throw; ids after it are not looked up.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        missingId = "ivDot";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // This layout uses tv_title where sibling layouts use tvTitle, yet a failure still reports
      // the field name "tvTitle".
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vTimeLine;
      View vTimeLine = rootView.findViewById(id);
      if (vTimeLine == null) {
        missingId = "vTimeLine";
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast to succeed.
      return new ItemSpecialTopic3RowBinding((ConstraintLayout) rootView, ivDot, tvTime, tvTitle,
          vTimeLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
