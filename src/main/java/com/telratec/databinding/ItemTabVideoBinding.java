/*
 * Typed holder for the item_tab_video layout, a CardView root holding a ConstraintLayout, an image
 * and a title. inflate builds the tree and passes its root to bind, which resolves the three views
 * in order and constructs the holder once all are found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemTabVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ConstraintLayout while the root itself is a CardView; bind casts each to its declared
   * type.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvTitle;

  private ItemTabVideoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView imgBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgBanner = imgBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "clParent";
      ConstraintLayout clParent = rootView.findViewById(R.id.clParent);
      if (clParent == null) {
        break missingId;
      }

      missingId = "imgBanner";
      ImageView imgBanner = rootView.findViewById(R.id.imgBanner);
      if (imgBanner == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTabVideoBinding((CardView) rootView, clParent, imgBanner, tvTitle);
    }
    // Example: clParent and imgBanner found but tvTitle absent gives a message ending in tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
