/*
 * Typed holder for the item_sub_banner_3_4 layout, whose root is a ViewPager2. inflate builds the
 * tree and defers to bind, which looks up the single pager field and wraps both the root and the
 * pager.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telratec.R;

public final class ItemSubBanner34Binding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpSubBanner;

  private ItemSubBanner34Binding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vpSubBanner) {
    this.rootView = rootView;
    this.vpSubBanner = vpSubBanner;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBanner34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBanner34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_banner_3_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBanner34Binding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      // The label is the binding name, not the resource name vp_sub_banner. findViewById checks
      // the root itself first, so if the root carries that ID, vpSubBanner and the root are the
      // same pager.
      missingId = "vpSubBanner";
      ViewPager2 vpSubBanner = rootView.findViewById(R.id.vp_sub_banner);
      if (vpSubBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a ViewPager2; any other type throws ClassCastException.
      return new ItemSubBanner34Binding((ViewPager2) rootView, vpSubBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
