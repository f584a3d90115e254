/*
 * Binds activity_action_detail, which has fourteen required child views under a RelativeLayout
 * root. Among them are a DetailsBottomBar, a FixedViewPager, a SlidingTabLayout, an EmptyLayout,
 * three RelativeLayout sections, three ImageViews and two TextViews. inflate builds the tree and
 * delegates to bind. bind checks each child by ID in field order and returns either a binding with
 * every field set or a NullPointerException naming the first view absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class ActivityActionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailsBottomBar actionDetailBottomBar;

  @NonNull
  public final FixedViewPager fixedViewPager;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompressArrow;

  @NonNull
  public final ImageView ivVideoPalyWhite;

  @NonNull
  public final LinearLayout llBlackGround;

  /**
   * The field name mirrors the resource ID mEmptyLayout, including its leading m, just as
   * snake_case IDs such as rl_live_header become camelCase names such as rlLiveHeader.
   */
  @NonNull
  public final EmptyLayout mEmptyLayout;

  @NonNull
  public final RelativeLayout rlLiveHeader;

  @NonNull
  public final RelativeLayout rlMainInfo;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * The constructor is private, so instances come only from bind. Its arguments follow the field
   * order exactly.
   */
  private ActivityActionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailsBottomBar actionDetailBottomBar, @NonNull FixedViewPager fixedViewPager,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompressArrow, @NonNull ImageView ivVideoPalyWhite,
      @NonNull LinearLayout llBlackGround, @NonNull EmptyLayout mEmptyLayout,
      @NonNull RelativeLayout rlLiveHeader, @NonNull RelativeLayout rlMainInfo,
      @NonNull RelativeLayout rlTopContent, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvActivityName, @NonNull TextView tvVideoHint) {
    this.rootView = rootView;
    this.actionDetailBottomBar = actionDetailBottomBar;
    this.fixedViewPager = fixedViewPager;
    this.flTopContainer = flTopContainer;
    this.ivBack = ivBack;
    this.ivCompressArrow = ivCompressArrow;
    this.ivVideoPalyWhite = ivVideoPalyWhite;
    this.llBlackGround = llBlackGround;
    this.mEmptyLayout = mEmptyLayout;
    this.rlLiveHeader = rlLiveHeader;
    this.rlMainInfo = rlMainInfo;
    this.rlTopContent = rlTopContent;
    this.slidingTabLayout = slidingTabLayout;
    this.tvActivityName = tvActivityName;
    this.tvVideoHint = tvVideoHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through the addView below rather than during inflation, so true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    // Fourteen lookups run in sequence, and the error names only the first one that fails. For
    // example, a layout containing every view except tv_videoHint passes thirteen checks and then
    // reports "tvVideoHint".
    missingId: {
      missingId = "actionDetailBottomBar";
      DetailsBottomBar actionDetailBottomBar = rootView.findViewById(R.id.actionDetailBottomBar);
      if (actionDetailBottomBar == null) {
        break missingId;
      }

      missingId = "fixedViewPager";
      FixedViewPager fixedViewPager = rootView.findViewById(R.id.fixedViewPager);
      if (fixedViewPager == null) {
        break missingId;
      }

      missingId = "flTopContainer";
      FrameLayout flTopContainer = rootView.findViewById(R.id.flTopContainer);
      if (flTopContainer == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCompressArrow";
      ImageView ivCompressArrow = rootView.findViewById(R.id.ivCompressArrow);
      if (ivCompressArrow == null) {
        break missingId;
      }

      missingId = "ivVideoPalyWhite";
      // The resource ID iv_videoPalyWhite maps to field ivVideoPalyWhite. IDs written as ivBack
      // and as rl_main_info both end up as camelCase field names.
      ImageView ivVideoPalyWhite = rootView.findViewById(R.id.iv_videoPalyWhite);
      if (ivVideoPalyWhite == null) {
        break missingId;
      }

      missingId = "llBlackGround";
      LinearLayout llBlackGround = rootView.findViewById(R.id.llBlackGround);
      if (llBlackGround == null) {
        break missingId;
      }

      missingId = "mEmptyLayout";
      EmptyLayout mEmptyLayout = rootView.findViewById(R.id.mEmptyLayout);
      if (mEmptyLayout == null) {
        break missingId;
      }

      missingId = "rlLiveHeader";
      // These RelativeLayout lookups return children found by their own IDs, which are distinct
      // from the RelativeLayout root that getRoot returns.
      RelativeLayout rlLiveHeader = rootView.findViewById(R.id.rl_live_header);
      if (rlLiveHeader == null) {
        break missingId;
      }

      missingId = "rlMainInfo";
      RelativeLayout rlMainInfo = rootView.findViewById(R.id.rl_main_info);
      if (rlMainInfo == null) {
        break missingId;
      }

      missingId = "rlTopContent";
      RelativeLayout rlTopContent = rootView.findViewById(R.id.rlTopContent);
      if (rlTopContent == null) {
        break missingId;
      }

      missingId = "slidingTabLayout";
      SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.slidingTabLayout);
      if (slidingTabLayout == null) {
        break missingId;
      }

      missingId = "tvActivityName";
      TextView tvActivityName = rootView.findViewById(R.id.tvActivityName);
      if (tvActivityName == null) {
        break missingId;
      }

      missingId = "tvVideoHint";
      TextView tvVideoHint = rootView.findViewById(R.id.tv_videoHint);
      if (tvVideoHint == null) {
        break missingId;
      }

      // Several arguments share a type: three ImageViews, three RelativeLayouts besides the root,
      // and two TextViews. Swapping two of them would still compile but wire the wrong view to a
      // field, so this order must match the constructor's parameter list. The cast also requires
      // the root to be a RelativeLayout.
      return new ActivityActionDetailBinding((RelativeLayout) rootView, actionDetailBottomBar,
          fixedViewPager, flTopContainer, ivBack, ivCompressArrow, ivVideoPalyWhite, llBlackGround,
          mEmptyLayout, rlLiveHeader, rlMainInfo, rlTopContent, slidingTabLayout, tvActivityName,
          tvVideoHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
