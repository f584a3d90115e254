/*
 * Gives typed access to the activity_mine_order_zhengwu layout. Its root is a SmartRefreshLayout
 * holding a RecyclerView, an ImageView, a text view and a ConstraintLayout. The inflate overloads
 * build the layout and pass its root to bind. bind resolves the five children in order and either
 * returns an instance with every field set or throws naming the first missing one. getRoot returns
 * the SmartRefreshLayout given to bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineOrderZhengwuBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView btnGoSubscribe;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyTip;

  private ActivityMineOrderZhengwuBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView btnGoSubscribe, @NonNull ConstraintLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.btnGoSubscribe = btnGoSubscribe;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root get matching layout params without being attached.
    // addView does the attaching only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_mine_order_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderZhengwuBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // Every step stores the id and field name before searching. A break therefore always carries
    // the name of the view that failed.
    missingId: {
      // The snake case id btn_go_subscribe maps to the field name btnGoSubscribe, which is the
      // name used in the exception message.
      id = R.id.btn_go_subscribe;
      missingId = "btnGoSubscribe";
      ImageView btnGoSubscribe = (ImageView) rootView.findViewById(id);
      if (btnGoSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      ConstraintLayout llEmpty = (ConstraintLayout) rootView.findViewById(id);
      if (llEmpty == null) {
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
      // findViewById also matches the view it is called on. If the root carries this id,
      // refreshLayout is the root itself.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      missingId = "tvEmptyTip";
      TextView tvEmptyTip = (TextView) rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout or this cast throws after every lookup has
      // succeeded.
      return new ActivityMineOrderZhengwuBinding((SmartRefreshLayout) rootView, btnGoSubscribe,
          llEmpty, recyclerView, refreshLayout, tvEmptyTip);
    }
    // Example: if ll_empty is absent, lookups stop there and the message reads "Missing required
    // view with ID: llEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
