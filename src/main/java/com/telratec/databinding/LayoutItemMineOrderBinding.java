/*
 * Binds an order-list item layout with a RelativeLayout root, a FrameLayout, an image, a plain
 * View and three text views. Callers inflate the resource through inflate, or bind an existing
 * tree directly. Both routes go through bind, which checks each of the six children in turn. The
 * holder is returned only when all six are present, and its final fields then keep those exact
 * view instances.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLeftContain;

  @NonNull
  public final ImageView ivOrderImage;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvOrderDescribe;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Private, so instances exist only after bind has confirmed all six views are non-null.
   */
  private LayoutItemMineOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLeftContain, @NonNull ImageView ivOrderImage,
      @NonNull View redPoint, @NonNull TextView tvOrderDescribe,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.flLeftContain = flLeftContain;
    this.ivOrderImage = ivOrderImage;
    this.redPoint = redPoint;
    this.tvOrderDescribe = tvOrderDescribe;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done once below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemMineOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block makes every failed lookup exit to the throw. A full pass through it
    // reaches the return with all six views.
    missingId: {
      missingId = "flLeftContain";
      FrameLayout flLeftContain = rootView.findViewById(R.id.fl_leftContain);
      if (flLeftContain == null) {
        break missingId;
      }

      missingId = "ivOrderImage";
      ImageView ivOrderImage = rootView.findViewById(R.id.iv_orderImage);
      if (ivOrderImage == null) {
        break missingId;
      }

      missingId = "redPoint";
      // Looked up with the View return type, so any view class with this id satisfies the check.
      View redPoint = rootView.findViewById(R.id.redPoint);
      if (redPoint == null) {
        break missingId;
      }

      missingId = "tvOrderDescribe";
      TextView tvOrderDescribe = rootView.findViewById(R.id.tv_orderDescribe);
      if (tvOrderDescribe == null) {
        break missingId;
      }

      missingId = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(R.id.tv_orderTime);
      if (tvOrderTime == null) {
        break missingId;
      }

      missingId = "tvOrderTitle";
      TextView tvOrderTitle = rootView.findViewById(R.id.tv_orderTitle);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root passed to bind has to be a RelativeLayout. Any other root type fails this cast
      // with ClassCastException even if every child exists.
      return new LayoutItemMineOrderBinding((RelativeLayout) rootView, flLeftContain, ivOrderImage,
          redPoint, tvOrderDescribe, tvOrderTime, tvOrderTitle);
    }
    // Names only the first missing view in lookup order. With tvOrderTime and tvOrderTitle both
    // absent, the message ends in "tvOrderTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
