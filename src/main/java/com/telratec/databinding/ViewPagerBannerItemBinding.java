/*
 * Binds the view_pager_banner_item layout, whose RelativeLayout root holds one required ImageView.
 * Both inflate methods end in bind. bind throws a NullPointerException naming simpleDraweeView
 * when that id is missing, and otherwise wraps the cast root and the image.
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

public final class ViewPagerBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView simpleDraweeView;

  private ViewPagerBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView simpleDraweeView) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_pager_banner_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBannerItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.simpleDraweeView;
      // The result is assigned to ImageView, so whatever the layout declares under this id must be
      // an ImageView or subclass, or a ClassCastException follows.
      ImageView simpleDraweeView = rootView.findViewById(id);
      if (simpleDraweeView == null) {
        missingId = "simpleDraweeView";
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails.
      return new ViewPagerBannerItemBinding((RelativeLayout) rootView, simpleDraweeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
