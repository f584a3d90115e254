/*
 * Typed holder for the item_tab_category layout, whose ConstraintLayout root holds one
 * FontWeightTextView. inflate builds the tree and passes the root to bind, which checks that
 * single view and builds the holder.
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
import com.telratec.mvp.ui.widget.FontWeightTextView;

public final class ItemTabCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontWeightTextView tvTabName;

  private ItemTabCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontWeightTextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCategoryBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block. A missing view throws at once, naming the
    // binding name tvTabName rather than the resource name tv_tab_name.
    FontWeightTextView tvTabName = rootView.findViewById(R.id.tv_tab_name);
    if (tvTabName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTabName"));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemTabCategoryBinding((ConstraintLayout) rootView, tvTabName);
  }
}
