/*
 * Binds action_item_see_details, a RelativeLayout root with an AspectRatioImageView and two
 * TextViews, read from see_details and tv_introduction. It has no tv_time lookup, unlike the other
 * item layouts bound next to it. inflate builds the tree and bind resolves the three children,
 * failing on the first one missing.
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

public final class ActionItemSeeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView sdvOneBigPicture;

  @NonNull
  public final TextView seeDetails;

  @NonNull
  public final TextView tvIntroduction;

  private ActionItemSeeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView sdvOneBigPicture, @NonNull TextView seeDetails,
      @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.sdvOneBigPicture = sdvOneBigPicture;
    this.seeDetails = seeDetails;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemSeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and lacks parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemSeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView runs afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.action_item_see_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemSeeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    // The order of checks decides the error text: a layout that has the image but lacks
    // see_details reports "seeDetails", even if tv_introduction is also missing.
    missingId: {
      missingId = "sdvOneBigPicture";
      AspectRatioImageView sdvOneBigPicture = rootView.findViewById(R.id.sdv_oneBigPicture);
      if (sdvOneBigPicture == null) {
        break missingId;
      }

      missingId = "seeDetails";
      TextView seeDetails = rootView.findViewById(R.id.see_details);
      if (seeDetails == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActionItemSeeDetailsBinding((RelativeLayout) rootView, sdvOneBigPicture,
          seeDetails, tvIntroduction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
