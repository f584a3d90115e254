/*
 * Holds the RelativeLayout root of R.layout.fragment_main_news_list_recycler_view together with a
 * nested RelativeLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree without
 * letting the inflater attach it, optionally adds it to the parent, and passes the root to bind.
 * bind resolves the three ids in order and either builds the instance or throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentMainNewsListRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own id, separately from rootView, although both are RelativeLayouts. findViewById
   * also checks the view it is called on, so this may be the root itself if the root carries
   * fragment_root_container.
   */
  @NonNull
  public final RelativeLayout fragmentRootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMainNewsListRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentRootContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentRootContainer = fragmentRootContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_news_list_recycler_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsListRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_root_container;
      // The message uses the camel-case field name while the lookup uses fragment_root_container,
      // so a failure reads "Missing required view with ID: fragmentRootContainer".
      missingId = "fragmentRootContainer";
      RelativeLayout fragmentRootContainer = (RelativeLayout) rootView.findViewById(id);
      if (fragmentRootContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast to RelativeLayout runs last and
      // throws ClassCastException for any other root class.
      return new FragmentMainNewsListRecyclerViewBinding((RelativeLayout) rootView,
          fragmentRootContainer, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
