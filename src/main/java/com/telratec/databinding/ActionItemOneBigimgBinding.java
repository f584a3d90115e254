/*
 * Binds the action_item_one_bigimg layout, whose RelativeLayout root contains one
 * AspectRatioImageView and two text views for introduction and time. inflate creates the tree and
 * hands its root to bind. bind resolves the three children by ID and returns either a complete
 * binding or a NullPointerException naming the first absent view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ActionItemOneBigimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView sdvOneBigPicture;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTime;

  private ActionItemOneBigimgBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView sdvOneBigPicture, @NonNull TextView tvIntroduction,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sdvOneBigPicture = sdvOneBigPicture;
    this.tvIntroduction = tvIntroduction;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemOneBigimgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag return a detached view that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemOneBigimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation; the explicit addView attaches
    // the view, and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.action_item_one_bigimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemOneBigimgBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    missingId: {
      // sdv_oneBigPicture is checked first, so a layout missing all three children reports
      // "sdvOneBigPicture" and never reaches the text views.
      missingId = "sdvOneBigPicture";
      AspectRatioImageView sdvOneBigPicture = rootView.findViewById(R.id.sdv_oneBigPicture);
      if (sdvOneBigPicture == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown here rather than the missing-view error.
      return new ActionItemOneBigimgBinding((RelativeLayout) rootView, sdvOneBigPicture,
          tvIntroduction, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
