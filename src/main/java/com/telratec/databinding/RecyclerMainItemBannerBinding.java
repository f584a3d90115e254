/*
 * Binds the recycler_main_item_banner layout, whose ConstraintLayout root holds a CardView, an
 * AspectRatioImageView, a second ConstraintLayout and a BoldTextView. The inflate overloads create
 * the tree and pass it to bind. bind looks up the four children by ID and either builds the
 * binding or throws on the first missing one. The references are final and held for the life of
 * that root.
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
import com.telratec.mvp.ui.widget.BoldTextView;

public final class RecyclerMainItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  /**
   * A ConstraintLayout found by ID under the root. It is kept in its own field, apart from the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final BoldTextView tvTitle;

  private RecyclerMainItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBanner, @NonNull AspectRatioImageView ivPicOne,
      @NonNull ConstraintLayout rlRootLayout, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.ivPicOne = ivPicOne;
    this.rlRootLayout = rlRootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMainItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMainItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and addView below attaches only when asked. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_main_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMainItemBannerBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a null result reports the exact ID. For example, a
    // tree without ivPicOne gives "Missing required view with ID: ivPicOne".
    missingId: {
      missingId = "cardBanner";
      CardView cardBanner = rootView.findViewById(R.id.cardBanner);
      if (cardBanner == null) {
        break missingId;
      }

      missingId = "ivPicOne";
      // findViewById's result is assigned to the custom widget type. If the view with this ID is
      // of another class, that assignment throws ClassCastException.
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      missingId = "rlRootLayout";
      ConstraintLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
      if (rlRootLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      BoldTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and all four children have been
      // confirmed non-null.
      return new RecyclerMainItemBannerBinding((ConstraintLayout) rootView, cardBanner, ivPicOne,
          rlRootLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
