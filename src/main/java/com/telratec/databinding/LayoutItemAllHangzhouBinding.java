/*
 * Binds a list-item layout with a LinearLayout root, two image views and a text view. It looks up
 * the same three child ids as the government item holder, but inflates a different layout
 * resource. inflate creates the tree and always finishes in bind. bind returns the holder only
 * when every child is present.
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

public final class LayoutItemAllHangzhouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final ImageView ivItemOrder;

  @NonNull
  public final TextView tvItemName;

  private LayoutItemAllHangzhouBinding(@NonNull LinearLayout rootView,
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
  public static LayoutItemAllHangzhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent layout params and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllHangzhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent only supplies layout params, and
    // the addView below attaches the root once if requested. A true flag with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.layout_item_all_hangzhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllHangzhouBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A break from any null check skips the return and falls through to the throw. The holder is
    // built only when all three lookups succeed.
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

      // The root passed to bind has to be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemAllHangzhouBinding((LinearLayout) rootView, ivItemLogo, ivItemOrder,
          tvItemName);
    }
    // The message carries the field name of the first view not found, such as "ivItemOrder" for a
    // missing iv_item_order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
