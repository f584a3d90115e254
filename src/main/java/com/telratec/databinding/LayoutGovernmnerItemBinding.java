/*
 * Binds the layout_governmner_item layout, a LinearLayout root with a logo image and a name text
 * view, to final fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the two views by id and builds the binding, or throws a NullPointerException naming the
 * first one missing.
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

/**
 * 我的政务号
 */
public final class LayoutGovernmnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 政务单位logo
   */
  @NonNull
  public final ImageView ivGovernmentLogo;

  /**
   * 政务号名称
   */
  @NonNull
  public final TextView tvGovernmentName;

  private LayoutGovernmnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGovernmentLogo, @NonNull TextView tvGovernmentName) {
    this.rootView = rootView;
    this.ivGovernmentLogo = ivGovernmentLogo;
    this.tvGovernmentName = tvGovernmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovernmnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovernmnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout itself, which bind requires; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.layout_governmner_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovernmnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // With two lookups in order, a layout missing both views reports only ivGovernmentLogo, since
    // that lookup runs first.
    missingId: {
      missingId = "ivGovernmentLogo";
      ImageView ivGovernmentLogo = rootView.findViewById(R.id.iv_governmentLogo);
      if (ivGovernmentLogo == null) {
        break missingId;
      }

      missingId = "tvGovernmentName";
      TextView tvGovernmentName = rootView.findViewById(R.id.tv_governmentName);
      if (tvGovernmentName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
      return new LayoutGovernmnerItemBinding((LinearLayout) rootView, ivGovernmentLogo,
          tvGovernmentName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
