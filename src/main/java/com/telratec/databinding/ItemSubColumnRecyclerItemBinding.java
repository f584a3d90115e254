/*
 * Typed holder for the item_sub_column_recycler_item layout: a LinearLayout root with a card, an
 * aspect-ratio image, an inner LinearLayout and a title. inflate builds the tree and hands the
 * root to bind, which resolves the four children in order and only then creates the holder, so
 * every field is non-null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemSubColumnRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView ivSubPic;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ItemSubColumnRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull AspectRatioImageView ivSubPic,
      @NonNull LinearLayout llRootLayout, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSubPic = ivSubPic;
    this.llRootLayout = llRootLayout;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubColumnRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubColumnRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_column_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubColumnRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivSubPic";
      AspectRatioImageView ivSubPic = rootView.findViewById(R.id.ivSubPic);
      if (ivSubPic == null) {
        break missingId;
      }

      missingId = "llRootLayout";
      // Matches the root's type, and findViewById tests the root before its children. A root
      // carrying this ID is therefore returned here, and llRootLayout then aliases the root.
      LinearLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even after all
      // lookups succeed.
      return new ItemSubColumnRecyclerItemBinding((LinearLayout) rootView, cardView, ivSubPic,
          llRootLayout, tvSubTitle);
    }
    // Example: a tree with cardView and ivSubPic but no llRootLayout fails with a message ending
    // in llRootLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
