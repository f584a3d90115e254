/*
 * Binds the fragment_find_parking layout to typed fields: a RelativeLayout root and ten child
 * views, including image and text pairs, the containers that hold them, an EmptyLayout, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and defers to bind. bind looks
 * up each id in turn and constructs the binding only when all ten are found. Because the
 * constructor is private, a binding that exists always has every field non-null. The first absent
 * view aborts binding with a NullPointerException naming it.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class FragmentFindParkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final EmptyLayout mNewEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSelect;

  /**
   * Takes views already resolved by bind; nothing else can create an instance.
   */
  private FragmentFindParkingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrder,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llQuery,
      @NonNull EmptyLayout mNewEmptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvOrder, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.ivSelect = ivSelect;
    this.llQuery = llQuery;
    this.mNewEmptyLayout = mNewEmptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlOrder = rlOrder;
    this.rlSelect = rlSelect;
    this.tvOrder = tvOrder;
    this.tvSelect = tvSelect;
  }

  /**
   * Narrows the return type of the ViewBinding getRoot to the concrete root layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_parking, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindParkingBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so breaking out of this block
    // reports exactly the view that was not found. For example, if only rlOrder is absent, the six
    // earlier lookups succeed and the message ends with rlOrder.
    missingId: {
      missingId = "ivOrder";
      ImageView ivOrder = (ImageView) rootView.findViewById(R.id.ivOrder);
      if (ivOrder == null) {
        break missingId;
      }

      missingId = "ivSelect";
      ImageView ivSelect = (ImageView) rootView.findViewById(R.id.ivSelect);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "llQuery";
      LinearLayout llQuery = (LinearLayout) rootView.findViewById(R.id.llQuery);
      if (llQuery == null) {
        break missingId;
      }

      // Here the reported name and the resource id are both mNewEmptyLayout.
      missingId = "mNewEmptyLayout";
      EmptyLayout mNewEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.mNewEmptyLayout);
      if (mNewEmptyLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The cast assumes the view with this id is a SmartRefreshLayout; a different type fails
      // with ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlOrder";
      RelativeLayout rlOrder = (RelativeLayout) rootView.findViewById(R.id.rlOrder);
      if (rlOrder == null) {
        break missingId;
      }

      missingId = "rlSelect";
      RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(R.id.rlSelect);
      if (rlSelect == null) {
        break missingId;
      }

      missingId = "tvOrder";
      TextView tvOrder = (TextView) rootView.findViewById(R.id.tvOrder);
      if (tvOrder == null) {
        break missingId;
      }

      missingId = "tvSelect";
      TextView tvSelect = (TextView) rootView.findViewById(R.id.tvSelect);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten children have been found.
      return new FragmentFindParkingBinding((RelativeLayout) rootView, ivOrder, ivSelect, llQuery,
          mNewEmptyLayout, recyclerView, refreshLayout, rlOrder, rlSelect, tvOrder, tvSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
