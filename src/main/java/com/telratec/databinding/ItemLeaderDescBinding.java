/*
 * Binds the item_leader_desc layout, whose root is a CardView, to two child fields: a nested
 * CardView and an AspectRatioImageView. Both inflate overloads end in bind, which looks up
 * cardViewImg and then imgAvatar and throws NullPointerException naming the first one it cannot
 * find.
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

public final class ItemLeaderDescBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView looked up under the root CardView; since findViewById also checks the root itself,
   * it is the root when the root carries the id cardViewImg.
   */
  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final AspectRatioImageView imgAvatar;

  private ItemLeaderDescBinding(@NonNull CardView rootView, @NonNull CardView cardViewImg,
      @NonNull AspectRatioImageView imgAvatar) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is done by
    // addView, which throws for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDescBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cardViewImg;
      missingId = "cardViewImg";
      CardView cardViewImg = rootView.findViewById(id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      AspectRatioImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; another root type throws ClassCastException
      // after both lookups succeed.
      return new ItemLeaderDescBinding((CardView) rootView, cardViewImg, imgAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
