/*
 * Binds the picture_splash_layout view tree to seven typed fields: two ImageViews, a LinearLayout,
 * two RelativeLayouts, a TagTextView and a UITabViewPager. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves every child by id in a fixed order and builds
 * the object only when all seven are found. Callers that already hold an inflated view can call
 * bind directly, with the same checks.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.splash.UITabViewPager;
import com.dravator.xinhuasdk.widget.text.TagTextView;

public final class PictureSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFbSubmit;

  @NonNull
  public final LinearLayout llPointContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlBannerRoot;

  @NonNull
  public final RelativeLayout rlXhsLogo;

  @NonNull
  public final TagTextView ttvSkipAdv;

  @NonNull
  public final UITabViewPager viewPagerBanner;

  private PictureSplashLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFbSubmit,
      @NonNull LinearLayout llPointContainer, @NonNull ImageView logo,
      @NonNull RelativeLayout rlBannerRoot, @NonNull RelativeLayout rlXhsLogo,
      @NonNull TagTextView ttvSkipAdv, @NonNull UITabViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.ivFbSubmit = ivFbSubmit;
    this.llPointContainer = llPointContainer;
    this.logo = logo;
    this.rlBannerRoot = rlBannerRoot;
    this.rlXhsLogo = rlXhsLogo;
    this.ttvSkipAdv = ttvSkipAdv;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload only forwards to the three-argument inflate, passing a null parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it, while
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.picture_splash_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSplashLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivFbSubmit";
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is named in the exception.
      ImageView ivFbSubmit = rootView.findViewById(R.id.ivFbSubmit);
      if (ivFbSubmit == null) {
        break missingId;
      }

      missingId = "llPointContainer";
      LinearLayout llPointContainer = rootView.findViewById(R.id.ll_point_container);
      if (llPointContainer == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "rlBannerRoot";
      RelativeLayout rlBannerRoot = rootView.findViewById(R.id.rl_bannerRoot);
      if (rlBannerRoot == null) {
        break missingId;
      }

      missingId = "rlXhsLogo";
      RelativeLayout rlXhsLogo = rootView.findViewById(R.id.rl_xhs_logo);
      if (rlXhsLogo == null) {
        break missingId;
      }

      missingId = "ttvSkipAdv";
      // findViewById returns whatever view has this id. If that view is not a TagTextView, the
      // assignment throws ClassCastException rather than reaching the null check.
      TagTextView ttvSkipAdv = rootView.findViewById(R.id.ttvSkipAdv);
      if (ttvSkipAdv == null) {
        break missingId;
      }

      missingId = "viewPagerBanner";
      // The same type rule applies to UITabViewPager: the view with id viewPager_banner must be
      // that class or a subclass of it.
      UITabViewPager viewPagerBanner = rootView.findViewById(R.id.viewPager_banner);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new PictureSplashLayoutBinding((LinearLayout) rootView, ivFbSubmit, llPointContainer,
          logo, rlBannerRoot, rlXhsLogo, ttvSkipAdv, viewPagerBanner);
    }
    // The message carries the field name, for example ttvSkipAdv or viewPagerBanner, not the
    // underscore-style resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
