/*
 * Wraps the act_leader_special layout: a RelativeLayout root holding a bottom FrameLayout, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID, throws as soon as one is absent, and otherwise
 * stores all of them in final fields, so callers reach the views without further lookups.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActLeaderSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActLeaderSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLeaderSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLeaderSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view yet, and the addView below attaches it only on request. So passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_leader_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLeaderSpecialBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, so only the first
    // missing view is named. For example, a layout lacking bottom_container reports
    // "bottomContainer" even if the other two are absent as well.
    missingId: {
      missingId = "bottomContainer";
      FrameLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
      if (bottomContainer == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new ActLeaderSpecialBinding((RelativeLayout) rootView, bottomContainer, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
