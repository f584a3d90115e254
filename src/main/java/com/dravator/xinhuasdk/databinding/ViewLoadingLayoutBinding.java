/*
 * Binds view_loading_layout, whose root is a RelativeLayout, to five typed child fields: a
 * RelativeLayout, an image, a LinearLayout and two text views. inflate builds the tree, optionally
 * adds it to a parent and delegates to bind. bind resolves the children in a fixed order (flRoot,
 * ivImage, llText, tvRefresh, tvRefreshTime) and stops at the first one missing.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class ViewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshTime;

  private ViewLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivImage, @NonNull LinearLayout llText,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.llText = llText;
    this.tvRefresh = tvRefresh;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached. Layout params from the root's XML
    // are therefore not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the inflated root. That root
    // is what bind needs, since it casts the root to RelativeLayout.
    View root = inflater.inflate(R.layout.view_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in field order, and missingId is overwritten before each one. A layout lacking
    // both ll_text and tv_refresh reports only "llText", because the first break ends the block.
    missingId: {
      missingId = "flRoot";
      RelativeLayout flRoot = (RelativeLayout) rootView.findViewById(R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llText";
      LinearLayout llText = (LinearLayout) rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = (TextView) rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      missingId = "tvRefreshTime";
      TextView tvRefreshTime = (TextView) rootView.findViewById(R.id.tv_refresh_time);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // Runs only after all five children were found. rootView must be a RelativeLayout or the
      // cast fails.
      return new ViewLoadingLayoutBinding((RelativeLayout) rootView, flRoot, ivImage, llText,
          tvRefresh, tvRefreshTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
