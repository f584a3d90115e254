/*
 * Binds five child views of the activity_scan layout, which has a ConstraintLayout root, to typed
 * final fields. inflate builds the tree and passes it to bind. bind resolves the children in field
 * order and throws a NullPointerException named after the first missing one, so a returned
 * instance holds no null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAlbum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAlbum = tvAlbum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false so that bind receives the layout root. An attachToParent of
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvAlbum is found under tv_album while its neighbours use camel-case IDs. Either way, a failure
   * is reported by the field name, such as tvAlbum.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flRoot";
      FrameLayout flRoot = rootView.findViewById(R.id.flRoot);
      if (flRoot == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvAlbum";
      TextView tvAlbum = rootView.findViewById(R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ActivityScanBinding((ConstraintLayout) rootView, flRoot, ivBack, rlTitle, tvAlbum,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
