/*
 * Holds typed references to the activity_zhengwu_account_detail layout, whose root is a
 * SmartRefreshLayout that contains a RecyclerView. The inflate methods build the layout and pass
 * the root to bind. bind finds the list and the refresh layout by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class ActivityZhengwuAccountDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to SmartRefreshLayout, so another root type throws a
   * ClassCastException.
   */
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findViewById also checks the view it is called on, so this can be the same object as rootView
   * when the root carries the refreshLayout ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityZhengwuAccountDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhengwuAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhengwuAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done below.
    View root = inflater.inflate(R.layout.activity_zhengwu_account_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhengwuAccountDetailBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // recyclerView is searched first, so when both views are absent the message names
    // "recyclerView".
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

      // Reached only after both lookups returned views.
      return new ActivityZhengwuAccountDetailBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
