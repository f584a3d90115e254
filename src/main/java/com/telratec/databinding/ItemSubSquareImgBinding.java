/*
 * Typed holder for the item_sub_square_img layout, a ConstraintLayout root holding a card and an
 * image. inflate builds the tree and defers to bind, which resolves both views in order before
 * constructing the holder.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemSubSquareImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivNews;

  /**
   * Private, so only bind, after its checks, creates instances, and their fields are non-null.
   */
  private ItemSubSquareImgBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivNews) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivNews = ivNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSquareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSquareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching is left to the following
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sub_square_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSquareImgBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivNews";
      ImageView ivNews = rootView.findViewById(R.id.ivNews);
      if (ivNews == null) {
        break missingId;
      }

      return new ItemSubSquareImgBinding((ConstraintLayout) rootView, cardView, ivNews);
    }
    // If both lookups fail, the message names cardView, since the first break ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
