/*
 * Gives typed access to the single ImageView in the ar_action_topview layout, whose root is a
 * RelativeLayout. The path is: inflate without attaching, add to the parent only when asked, then
 * let bind check the child and build the holder.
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

public final class ArActionTopviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arImgScanLeft;

  private ArActionTopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arImgScanLeft) {
    this.rootView = rootView;
    this.arImgScanLeft = arImgScanLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArActionTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArActionTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ar_action_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArActionTopviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ar_img_scanLeft;
      missingId = "arImgScanLeft";
      ImageView arImgScanLeft = rootView.findViewById(id);
      if (arImgScanLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a view that is not a RelativeLayout,
      // even if that view contains ar_img_scanLeft.
      return new ArActionTopviewBinding((RelativeLayout) rootView, arImgScanLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
