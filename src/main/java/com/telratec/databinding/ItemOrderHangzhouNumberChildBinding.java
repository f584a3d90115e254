/*
 * Binds layout item_order_hangzhou_number_child to a ConstraintLayout root with one ImageView and
 * one TextView. inflate creates the tree and defers to bind. bind finds img_banner, then tv_des,
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemOrderHangzhouNumberChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvDes;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private ItemOrderHangzhouNumberChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHangzhouNumberChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHangzhouNumberChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the flag below controls attachment; parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_order_hangzhou_number_child, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHangzhouNumberChildBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imgBanner";
      ImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      // Reached only if img_banner was found; a missing tv_des gives "Missing required view with
      // ID: tvDes".
      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemOrderHangzhouNumberChildBinding((ConstraintLayout) rootView, imgBanner, tvDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
