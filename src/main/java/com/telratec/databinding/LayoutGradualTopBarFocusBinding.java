/*
 * Binds the layout_gradual_top_bar_focus layout, a ConstraintLayout root with a back image and a
 * text view. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * two views by id and builds the binding, or throws a NullPointerException naming the first one
 * not found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutGradualTopBarFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 返回
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * 关注状态
   */
  @NonNull
  public final TextView tvFocu;

  private LayoutGradualTopBarFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView tvFocu) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvFocu = tvFocu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradualTopBarFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradualTopBarFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the ConstraintLayout root for bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_gradual_top_bar_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradualTopBarFocusBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // imgBack is looked up first, so if both views are absent the message names only imgBack.
    missingId: {
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "tvFocu";
      TextView tvFocu = rootView.findViewById(R.id.tv_focu);
      if (tvFocu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutGradualTopBarFocusBinding((ConstraintLayout) rootView, imgBack, tvFocu);
    }
    // The message carries the field name, e.g. "Missing required view with ID: tvFocu" when
    // tv_focu is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
