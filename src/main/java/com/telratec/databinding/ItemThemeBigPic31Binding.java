/*
 * Typed holder for the item_theme_big_pic_3_1 layout, a ConstraintLayout root holding a card, an
 * aspect-ratio image and a title. inflate builds the tree and passes the root to bind, which
 * checks the three views in order before creating the holder.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemThemeBigPic31Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImageView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemThemeBigPic31Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImageView, @NonNull AspectRatioImageView ivPicOne,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.ivPicOne = ivPicOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBigPic31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBigPic31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without adding it. addView on the next line
    // attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_big_pic_3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBigPic31Binding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "cardImageView";
      CardView cardImageView = rootView.findViewById(R.id.cardImageView);
      if (cardImageView == null) {
        break missingId;
      }

      missingId = "ivPicOne";
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemThemeBigPic31Binding((ConstraintLayout) rootView, cardImageView, ivPicOne,
          tvTitle);
    }
    // Example: if cardImageView exists but ivPicOne does not, the message ends in ivPicOne and the
    // title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
