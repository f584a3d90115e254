/*
 * Holds typed references to the activity_zhengwu_account_list layout: a tab RecyclerView, a
 * content RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. Both inflate
 * methods end in bind, which can also be called directly on an inflated view. bind searches the
 * three views by ID in field order. It throws a NullPointerException naming the first one missing
 * instead of returning a partly filled binding.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityZhengwuAccountListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout, so a root of another type throws
   * a ClassCastException.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  private ActivityZhengwuAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhengwuAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhengwuAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching follows below.
    View root = inflater.inflate(R.layout.activity_zhengwu_account_list, parent, false);
    // True with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhengwuAccountListBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // The order is recyclerView, refreshLayout, rvTab, and the first miss decides the message.
    missingId: {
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

      missingId = "rvTab";
      // The message uses the field name "rvTab", not the resource ID rv_tab.
      RecyclerView rvTab = rootView.findViewById(R.id.rv_tab);
      if (rvTab == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new ActivityZhengwuAccountListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, rvTab);
    }
    // Only a break from the labeled block leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
