/*
 * Wraps the top-bar layout resource in a typed holder for its RelativeLayout root and seven child
 * views. A caller either inflates the resource through one of the two inflate overloads or passes
 * an existing view tree to bind. Both paths end in bind, which looks up every required view and
 * then either builds the holder or throws. The fields are final and set once by the private
 * constructor, so a holder always points at the views found when bind ran.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutGradualTopBarSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final View viewGradientDivider;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private LayoutGradualTopBarSpecialBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivBlackBack, @NonNull ImageView ivBlackShare,
      @NonNull ImageView ivWhiteBack, @NonNull ImageView ivWhiteShare,
      @NonNull RelativeLayout llTopBar, @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackShare = ivBlackShare;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteShare = ivWhiteShare;
    this.llTopBar = llTopBar;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradualTopBarSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached,
    // so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradualTopBarSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params and the view is added exactly once on the next line. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_gradual_top_bar_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child makes this throw after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGradualTopBarSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw after it. Reaching the
    // return inside the block means all seven views were found.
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

      missingId = "ivBlackShare";
      ImageView ivBlackShare = rootView.findViewById(R.id.ivBlackShare);
      if (ivBlackShare == null) {
        break missingId;
      }

      missingId = "ivWhiteBack";
      ImageView ivWhiteBack = rootView.findViewById(R.id.ivWhiteBack);
      if (ivWhiteBack == null) {
        break missingId;
      }

      missingId = "ivWhiteShare";
      ImageView ivWhiteShare = rootView.findViewById(R.id.ivWhiteShare);
      if (ivWhiteShare == null) {
        break missingId;
      }

      missingId = "llTopBar";
      RelativeLayout llTopBar = rootView.findViewById(R.id.ll_topBar);
      if (llTopBar == null) {
        break missingId;
      }

      missingId = "viewGradientDivider";
      View viewGradientDivider = rootView.findViewById(R.id.view_gradient_divider);
      if (viewGradientDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind needs a root of that type. Any other root type
      // throws ClassCastException even when every child is present.
      return new LayoutGradualTopBarSpecialBinding((RelativeLayout) rootView, bgView, ivBlackBack,
          ivBlackShare, ivWhiteBack, ivWhiteShare, llTopBar, viewGradientDivider);
    }
    // Only the first missing view in lookup order is named, and by field name rather than resource
    // id. For example, with both ivBlackShare and ll_topBar absent, the message ends in
    // "ivBlackShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
