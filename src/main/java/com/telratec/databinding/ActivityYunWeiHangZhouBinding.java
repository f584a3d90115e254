/*
 * Holds typed references to the views of the activity_yun_wei_hang_zhou layout: a back image, a
 * RecyclerView and a SmartRefreshLayout under a FrameLayout root. Callers reach bind either
 * directly with an inflated view or through an inflate method, which builds the layout first. bind
 * looks up the three views in field order and throws a NullPointerException naming the first one
 * missing. Only when all three are present does it build the instance.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityYunWeiHangZhouBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to FrameLayout, so a root of another type throws a
   * ClassCastException.
   */
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityYunWeiHangZhouBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunWeiHangZhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunWeiHangZhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; the attach step follows.
    View root = inflater.inflate(R.layout.activity_yun_wei_hang_zhou, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunWeiHangZhouBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // The search order is imgBack, recyclerView, refreshLayout; if the last two are absent, the
    // message names "recyclerView".
    missingId: {
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityYunWeiHangZhouBinding((FrameLayout) rootView, imgBack, recyclerView,
          refreshLayout);
    }
    // Only a break out of the block reaches this throw, with missingId set to the view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
