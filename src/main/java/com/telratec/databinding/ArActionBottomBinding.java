/*
 * Binds the ar_action_bottom layout, a LinearLayout root with two ImageViews, so callers reach
 * those views through fields instead of repeated lookups. Either inflate overload or a direct bind
 * call produces the holder. bind throws rather than return one with a missing view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ArActionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arImgAr;

  @NonNull
  public final ImageView arImgScan;

  private ArActionBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView arImgAr,
      @NonNull ImageView arImgScan) {
    this.rootView = rootView;
    this.arImgAr = arImgAr;
    this.arImgScan = arImgScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArActionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ar_action_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArActionBottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If ar_img_ar is missing, the exception names arImgAr and ar_img_scan is never searched. The
    // reported text is the field name, not the resource name.
    missingId: {
      id = R.id.ar_img_ar;
      missingId = "arImgAr";
      ImageView arImgAr = rootView.findViewById(id);
      if (arImgAr == null) {
        break missingId;
      }

      id = R.id.ar_img_scan;
      missingId = "arImgScan";
      ImageView arImgScan = rootView.findViewById(id);
      if (arImgScan == null) {
        break missingId;
      }

      return new ArActionBottomBinding((LinearLayout) rootView, arImgAr, arImgScan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
