/*
 * Typed holder for the item_sub_banner_card layout, whose root is a CardView holding an
 * aspect-ratio image and a second view. inflate builds the tree and passes the root to bind, which
 * checks both children in order before constructing the holder.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemSubBannerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView ivBannerImage;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMask;

  private ItemSubBannerCardBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView ivBannerImage, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivBannerImage = ivBannerImage;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBannerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "ivBannerImage";
      AspectRatioImageView ivBannerImage = rootView.findViewById(R.id.iv_banner_image);
      if (ivBannerImage == null) {
        break missingId;
      }

      // Checked after the image, so when both are absent the message names ivBannerImage and this
      // lookup is skipped.
      missingId = "viewMask";
      View viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even after both lookups
      // succeed.
      return new ItemSubBannerCardBinding((CardView) rootView, ivBannerImage, viewMask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
