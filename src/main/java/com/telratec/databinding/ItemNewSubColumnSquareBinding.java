/*
 * Binds layout item_new_sub_column_square to typed fields for its root and two required children.
 * Each inflate overload builds the tree and delegates to bind. bind checks llRootLayout, then
 * rvNews, and either builds the binding or throws a NullPointerException naming the first missing
 * view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.HorizontalChildRecyclerView;

public final class ItemNewSubColumnSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRootLayout;

  @NonNull
  public final HorizontalChildRecyclerView rvNews;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ItemNewSubColumnSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootLayout, @NonNull HorizontalChildRecyclerView rvNews) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSubColumnSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSubColumnSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_new_sub_column_square, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSubColumnSquareBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    // If both lookups fail, only llRootLayout is reported, because the first break ends the block.
    missingId: {
      missingId = "llRootLayout";
      ConstraintLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "rvNews";
      HorizontalChildRecyclerView rvNews = rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemNewSubColumnSquareBinding((ConstraintLayout) rootView, llRootLayout, rvNews);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
