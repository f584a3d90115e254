/*
 * Holds direct references to the views of the activity_scrolling layout so callers reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind, or a caller
 * passes an already inflated root to bind directly. bind looks up thirteen views by id in a fixed
 * order and stops at the first null. Only when all are found does it cast the root to
 * CoordinatorLayout and pass everything to the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind because the constructor is private, so every public field has
 * passed a null check before the object exists.
 */
public final class ActivityScrollingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivGovernmentDetailBack;

  @NonNull
  public final ImageView ivGovernmentDetailBackMessage;

  @NonNull
  public final ImageView ivGovernmentDetailLogo;

  @NonNull
  public final ImageView ivGovernmentOrder;

  @NonNull
  public final LinearLayout llHeadContain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvGovernmentIntroduction;

  @NonNull
  public final TextView tvGovernmentSubNum;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Arguments are matched by position only, and several share a type (four ImageViews, three
   * TextViews), so swapping two of them still compiles but binds the wrong view to a field.
   */
  private ActivityScrollingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivGovernmentDetailBack, @NonNull ImageView ivGovernmentDetailBackMessage,
      @NonNull ImageView ivGovernmentDetailLogo, @NonNull ImageView ivGovernmentOrder,
      @NonNull LinearLayout llHeadContain, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvGovernmentIntroduction,
      @NonNull TextView tvGovernmentSubNum, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivGovernmentDetailBack = ivGovernmentDetailBack;
    this.ivGovernmentDetailBackMessage = ivGovernmentDetailBackMessage;
    this.ivGovernmentDetailLogo = ivGovernmentDetailLogo;
    this.ivGovernmentOrder = ivGovernmentOrder;
    this.llHeadContain = llHeadContain;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvGovernmentIntroduction = tvGovernmentIntroduction;
    this.tvGovernmentSubNum = tvGovernmentSubNum;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so the parent only supplies layout parameters and
    // the layout root, not the parent, is returned for bind to search.
    View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityScrollingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    // Set just before each search, so at a break it still names the view that was not found.
    String missingId;
    // The block is left only by a break on a null result or by the return at its end, so the throw
    // below runs only after a failed lookup.
    missingId: {
      id = R.id.app_bar;
      missingId = "appBar";
      // findViewById checks rootView and its descendants. A view under this id but of another
      // class fails here with ClassCastException instead of the missing-view error.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.ll_head_contain;
      missingId = "llHeadContain";
      LinearLayout llHeadContain = rootView.findViewById(id);
      if (llHeadContain == null) {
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

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      missingId = "toolbarLayout";
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_governmentIntroduction;
      missingId = "tvGovernmentIntroduction";
      TextView tvGovernmentIntroduction = rootView.findViewById(id);
      if (tvGovernmentIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_governmentSubNum;
      missingId = "tvGovernmentSubNum";
      TextView tvGovernmentSubNum = rootView.findViewById(id);
      if (tvGovernmentSubNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast comes only after all thirteen lookups succeed, so a missing child is reported by
      // name before a root of the wrong class can raise ClassCastException.
      return new ActivityScrollingBinding((CoordinatorLayout) rootView, appBar,
          ivGovernmentDetailBack, ivGovernmentDetailBackMessage, ivGovernmentDetailLogo,
          ivGovernmentOrder, llHeadContain, recyclerView, refreshLayout, toolbar, toolbarLayout,
          tvGovernmentIntroduction, tvGovernmentSubNum, tvToolbarTitle);
    }
    // Example: if app_bar and iv_governmentDetailBack are found but iv_governmentDetailBackMessage
    // is not, the message reads Missing required view with ID: ivGovernmentDetailBackMessage, even
    // if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
