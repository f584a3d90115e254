/*
 * Binds the views of the activity_hangzhou_accounts_list layout: two RecyclerViews and a
 * SmartRefreshLayout under a RelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up recyclerView, refreshLayout and rvHead in that order and constructs the
 * binding only when all three are found; otherwise it throws NullPointerException naming the first
 * missing field. bind configures nothing on these views, so any adapters or listeners must be set
 * by calling code.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Contains all the views in the layout
 * {@code R.layout.activity_hangzhou_accounts_list} with each view exposed via a
 * {@code public final} field. Allows for direct view access without the
 * {@code findViewById()} method.
 */
public final class ActivityHangzhouAccountsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.rv_head. The field drops the underscore, and a failure message uses the field
   * name rvHead.
   */
  @NonNull
  public final RecyclerView rvHead;

  private ActivityHangzhouAccountsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHead) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvHead = rvHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangzhouAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangzhouAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive LayoutParams. attachToParent true adds the root with addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hangzhou_accounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangzhouAccountsListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    missingId: {
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingName = "rvHead";
      RecyclerView rvHead = rootView.findViewById(R.id.rv_head);
      if (rvHead == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a RelativeLayout root.
      return new ActivityHangzhouAccountsListBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, rvHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
