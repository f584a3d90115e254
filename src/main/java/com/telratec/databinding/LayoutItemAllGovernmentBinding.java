/*
 * Binds a list-item layout made of a LinearLayout root holding two images and a text view, giving
 * callers typed references instead of repeated lookups. inflate builds the tree from the resource
 * and forwards it to bind. bind checks all three children in order and either returns the holder
 * or throws on the first missing one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutItemAllGovernmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final ImageView ivItemOrder;

  @NonNull
  public final TextView tvItemName;

  private LayoutItemAllGovernmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLogo, @NonNull ImageView ivItemOrder,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.ivItemOrder = ivItemOrder;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the parent must be non-null, because
    // the root is added to it here by addView.
    View root = inflater.inflate(R.layout.layout_item_all_government, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllGovernmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups run in field order, so with several views absent the exception names the earliest,
    // e.g. "ivItemLogo" before "tvItemName".
    missingId: {
      missingId = "ivItemLogo";
      ImageView ivItemLogo = rootView.findViewById(R.id.iv_item_logo);
      if (ivItemLogo == null) {
        break missingId;
      }

      missingId = "ivItemOrder";
      ImageView ivItemOrder = rootView.findViewById(R.id.iv_item_order);
      if (ivItemOrder == null) {
        break missingId;
      }

      missingId = "tvItemName";
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // three children exist.
      return new LayoutItemAllGovernmentBinding((LinearLayout) rootView, ivItemLogo, ivItemOrder,
          tvItemName);
    }
    // Reached only through a break, when one lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
