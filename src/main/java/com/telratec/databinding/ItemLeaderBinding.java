/*
 * Binds the item_leader layout, a ConstraintLayout root with two CardViews and two
 * AspectRatioImageViews, to typed fields. Each inflate overload ends in bind, which looks the four
 * children up by id in a fixed order and builds the instance only when all are present. A missing
 * child raises NullPointerException with its field name, and any fields already found are
 * discarded.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewOne;

  @NonNull
  public final CardView cardViewTwo;

  /**
   * Typed as the app's AspectRatioImageView; the view under R.id.imgAvatarOne must be that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView imgAvatarOne;

  @NonNull
  public final AspectRatioImageView imgAvatarTwo;

  private ItemLeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewOne,
      @NonNull CardView cardViewTwo, @NonNull AspectRatioImageView imgAvatarOne,
      @NonNull AspectRatioImageView imgAvatarTwo) {
    this.rootView = rootView;
    this.cardViewOne = cardViewOne;
    this.cardViewTwo = cardViewTwo;
    this.imgAvatarOne = imgAvatarOne;
    this.imgAvatarTwo = imgAvatarTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching happens below through
    // addView, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cardViewOne;
      missingId = "cardViewOne";
      CardView cardViewOne = rootView.findViewById(id);
      if (cardViewOne == null) {
        break missingId;
      }

      id = R.id.cardViewTwo;
      missingId = "cardViewTwo";
      CardView cardViewTwo = rootView.findViewById(id);
      if (cardViewTwo == null) {
        break missingId;
      }

      id = R.id.imgAvatarOne;
      missingId = "imgAvatarOne";
      AspectRatioImageView imgAvatarOne = rootView.findViewById(id);
      if (imgAvatarOne == null) {
        break missingId;
      }

      id = R.id.imgAvatarTwo;
      missingId = "imgAvatarTwo";
      AspectRatioImageView imgAvatarTwo = rootView.findViewById(id);
      if (imgAvatarTwo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires a ConstraintLayout.
      return new ItemLeaderBinding((ConstraintLayout) rootView, cardViewOne, cardViewTwo,
          imgAvatarOne, imgAvatarTwo);
    }
    // Names only the first missing view in lookup order, so with both card views absent the
    // message ends in cardViewOne.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
