/*
 * Binds the fragment_hp_service_search_his layout: a LinearLayout root holding a RecyclerView and
 * a SmartRefreshLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * constructs the binding only when both lookups succeed, so its fields are never null. If a view
 * is missing, it throws a NullPointerException whose message names the first one absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHpServiceSearchHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; only bind creates instances, with views it has already found.
   */
  private FragmentHpServiceSearchHisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpServiceSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpServiceSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching below stays under this method's control; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hp_service_search_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpServiceSearchHisBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Scoped to rootView's own tree, so the recyclerView id shared with other layouts cannot
      // match a view outside this one. missingId names the lookup in progress for the error.
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; any other root type throws ClassCastException.
      return new FragmentHpServiceSearchHisBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
