/*
 * Holds typed references to the views of the adapter_item_comment layout: one ImageView and three
 * TextViews under a LinearLayout root. Inflating through either overload and passing an existing
 * view to bind give the same kind of object, because both inflate methods return bind's result.
 * bind checks the four children one after another and throws NullPointerException naming the first
 * one absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class AdapterItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull TextView tvComment, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short overload: the layout gets no parent to take LayoutParams from, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attachment, when
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run in the order ivUserHead, tvComment, tvTime, tvUserName. If both tvTime and
    // tvUserName are missing, only tvTime appears in the message, since the block is left at the
    // first null.
    missingId: {
      id = R.id.ivUserHead;
      missingId = "ivUserHead";
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvComment;
      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast assumes the layout
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new AdapterItemCommentBinding((LinearLayout) rootView, ivUserHead, tvComment, tvTime,
          tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
