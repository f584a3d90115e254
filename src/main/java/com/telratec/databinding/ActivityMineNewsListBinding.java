/*
 * Gives typed access to the activity_mine_news_list layout, whose root is a SmartRefreshLayout
 * containing a RecyclerView. The inflate overloads build the layout and call bind. bind finds
 * recyclerView and refreshLayout in turn and throws if either is missing. getRoot returns the
 * SmartRefreshLayout that bind received.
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

public final class ActivityMineNewsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMineNewsListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityMineNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // A null from either lookup breaks out with missingId naming that field. recyclerView is
    // checked first, so it is reported even if both are absent.
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      // findViewById checks the view it is called on first. If the root carries the refreshLayout
      // id, this returns the root itself, and refreshLayout and getRoot give the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a SmartRefreshLayout.
      return new ActivityMineNewsListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
