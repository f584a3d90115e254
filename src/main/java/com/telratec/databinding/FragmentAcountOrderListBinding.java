/*
 * Binds the fragment_acount_order_list layout: a LinearLayout root with an inner container, a
 * RecyclerView and a SmartRefreshLayout. inflate makes the tree, optionally adds it to the given
 * parent, and hands it to bind. bind checks fragment_root_container, recyclerView and
 * refreshLayout in that order before building the binding.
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

public final class FragmentAcountOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the others. Since findViewById also matches the root itself, this may be
   * the same object as getRoot() if the root carries fragment_root_container.
   */
  @NonNull
  public final LinearLayout fragmentRootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAcountOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentRootContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentRootContainer = fragmentRootContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcountOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcountOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acount_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcountOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "fragmentRootContainer";
      LinearLayout fragmentRootContainer = rootView.findViewById(R.id.fragment_root_container);
      if (fragmentRootContainer == null) {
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

      // The root cast to LinearLayout is the last check; a root of another class throws a
      // ClassCastException even when all ids were found.
      return new FragmentAcountOrderListBinding((LinearLayout) rootView, fragmentRootContainer,
          recyclerView, refreshLayout);
    }
    // For example, a layout with the list but no refresh layout reports "Missing required view
    // with ID: refreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
