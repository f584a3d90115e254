/*
 * Wraps an inflated screen layout whose root is a LinearLayout, giving typed access to its four
 * ImageViews, RecyclerView, SmartRefreshLayout and two TextViews. Both inflate overloads inflate
 * the layout and hand the result to bind; a caller that already has the inflated view can call
 * bind directly. bind looks up each child by resource ID in a fixed order and builds the object
 * only once all eight are found, so every public field is non-null after construction. If any
 * lookup fails, no instance is made and a NullPointerException names the missing field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHangzhouNumberDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGovernmentDetailBack;

  @NonNull
  public final ImageView ivGovernmentDetailBackMessage;

  @NonNull
  public final ImageView ivGovernmentDetailLogo;

  @NonNull
  public final ImageView ivGovernmentOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGovernmentIntroduction;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityHangzhouNumberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGovernmentDetailBack, @NonNull ImageView ivGovernmentDetailBackMessage,
      @NonNull ImageView ivGovernmentDetailLogo, @NonNull ImageView ivGovernmentOrder,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvGovernmentIntroduction, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivGovernmentDetailBack = ivGovernmentDetailBack;
    this.ivGovernmentDetailBackMessage = ivGovernmentDetailBackMessage;
    this.ivGovernmentDetailLogo = ivGovernmentDetailLogo;
    this.ivGovernmentOrder = ivGovernmentOrder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGovernmentIntroduction = tvGovernmentIntroduction;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangzhouNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangzhouNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done separately below, which is why the third argument stays false.
    View root = inflater.inflate(R.layout.activity_hangzhou_number_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangzhouNumberDetailBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that was not found
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while missingId still
    // holds the name set by the failing step.
    String missingId;
    missingId: {
      id = R.id.iv_governmentDetailBack;
      missingId = "ivGovernmentDetailBack";
      ImageView ivGovernmentDetailBack = rootView.findViewById(id);
      if (ivGovernmentDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_governmentDetailBackMessage;
      missingId = "ivGovernmentDetailBackMessage";
      ImageView ivGovernmentDetailBackMessage = rootView.findViewById(id);
      if (ivGovernmentDetailBackMessage == null) {
        break missingId;
      }

      id = R.id.iv_governmentDetailLogo;
      missingId = "ivGovernmentDetailLogo";
      ImageView ivGovernmentDetailLogo = rootView.findViewById(id);
      if (ivGovernmentDetailLogo == null) {
        break missingId;
      }

      id = R.id.iv_governmentOrder;
      missingId = "ivGovernmentOrder";
      ImageView ivGovernmentOrder = rootView.findViewById(id);
      if (ivGovernmentOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_governmentIntroduction;
      missingId = "tvGovernmentIntroduction";
      TextView tvGovernmentIntroduction = rootView.findViewById(id);
      if (tvGovernmentIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivityHangzhouNumberDetailBinding((LinearLayout) rootView,
          ivGovernmentDetailBack, ivGovernmentDetailBackMessage, ivGovernmentDetailLogo,
          ivGovernmentOrder, recyclerView, refreshLayout, tvGovernmentIntroduction, tvToolbarTitle);
    }
    // The message uses the field name, not the resource name: if R.id.tv_toolbarTitle is absent,
    // the text is "Missing required view with ID: tvToolbarTitle". Lookups run in order, so only
    // the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
