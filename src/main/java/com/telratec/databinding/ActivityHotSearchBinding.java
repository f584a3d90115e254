/*
 * Binds a layout rooted in a ConstraintLayout to typed references for two ImageViews, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the layout and funnel into
 * bind. bind resolves the four children in declaration order and builds the object only when all
 * are present; otherwise it throws a NullPointerException that names the first one missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up with the same resource ID as the field of this name in
   * ActivityHangzhouNumberDetailBinding. The lookup is confined to this root's subtree, so the two
   * layouts do not interfere.
   */
  @NonNull
  public final ImageView ivGovernmentDetailBackMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, and called only by bind once every view has been found.
   */
  private ActivityHotSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGovernmentDetailBackMessage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGovernmentDetailBackMessage = ivGovernmentDetailBackMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the parent only supplies layout params; the optional attach
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSearchBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that was not found
    int id;
    String missingId;
    // A failed lookup breaks out of this block, skipping construction and landing on the throw.
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_governmentDetailBackMessage;
      missingId = "ivGovernmentDetailBackMessage";
      ImageView ivGovernmentDetailBackMessage = rootView.findViewById(id);
      if (ivGovernmentDetailBackMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityHotSearchBinding((ConstraintLayout) rootView, ivBack,
          ivGovernmentDetailBackMessage, recyclerView, refreshLayout);
    }
    // For example, if R.id.iv_back is absent, lookup stops at the first step and the message ends
    // in "ivBack". Later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
