/*
 * Binds the layout_gradual_top_bar layout, a RelativeLayout root with two plain views, two back
 * images, a nested RelativeLayout and a text view. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the six ids in order, stopping with a NullPointerException
 * that names the first absent view; otherwise it stores them through the private constructor.
 * Nothing here changes the views; callers act on the public fields.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutGradualTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bgView and viewGradientDivider are typed as plain View, so a view of any class with those ids
   * passes the lookup without a cast failure.
   */
  @NonNull
  public final View bgView;

  /**
   * 黑色返回按钮
   */
  @NonNull
  public final ImageView ivBlackBack;

  /**
   * 白色返回按钮
   */
  @NonNull
  public final ImageView ivWhiteBack;

  /**
   * Typed as RelativeLayout, so a view with id ll_topBar of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final TextView tvFinishPager;

  @NonNull
  public final View viewGradientDivider;

  private LayoutGradualTopBarBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivBlackBack, @NonNull ImageView ivWhiteBack,
      @NonNull RelativeLayout llTopBar, @NonNull TextView tvFinishPager,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivBlackBack = ivBlackBack;
    this.ivWhiteBack = ivWhiteBack;
    this.llTopBar = llTopBar;
    this.tvFinishPager = tvFinishPager;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradualTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root unattached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradualTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the RelativeLayout root that bind needs instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_gradual_top_bar, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradualTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // Six lookups in fixed order; if ivWhiteBack and tvFinishPager are both missing, the message
    // names only ivWhiteBack, the earlier one.
    missingId: {
      missingId = "bgView";
      View bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      missingId = "ivBlackBack";
      ImageView ivBlackBack = rootView.findViewById(R.id.ivBlackBack);
      if (ivBlackBack == null) {
        break missingId;
      }

      missingId = "ivWhiteBack";
      ImageView ivWhiteBack = rootView.findViewById(R.id.ivWhiteBack);
      if (ivWhiteBack == null) {
        break missingId;
      }

      missingId = "llTopBar";
      RelativeLayout llTopBar = rootView.findViewById(R.id.ll_topBar);
      if (llTopBar == null) {
        break missingId;
      }

      missingId = "tvFinishPager";
      TextView tvFinishPager = rootView.findViewById(R.id.tv_finish_pager);
      if (tvFinishPager == null) {
        break missingId;
      }

      missingId = "viewGradientDivider";
      View viewGradientDivider = rootView.findViewById(R.id.view_gradient_divider);
      if (viewGradientDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all lookups pass, so a root of another type
      // throws ClassCastException.
      return new LayoutGradualTopBarBinding((RelativeLayout) rootView, bgView, ivBlackBack,
          ivWhiteBack, llTopBar, tvFinishPager, viewGradientDivider);
    }
    // Reached only by a break, so missingId names the failed lookup, e.g. "Missing required view
    // with ID: viewGradientDivider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
