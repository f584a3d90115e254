/*
 * Holds typed references to the views of the activity_wap_detail layout: a top bar with back,
 * close and share images, a title, a mode label and a divider, plus a FrameLayout named
 * wapFragment. Each inflate method builds the layout and hands its root to bind. bind searches the
 * eight views by ID in field order. At the first one absent it throws a NullPointerException
 * carrying that field's name; otherwise it builds an instance whose fields are all non-null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityWapDetailBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the root to LinearLayout, so a root of another type
   * throws a ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Typed only as View, so whatever widget the layout uses for this ID is accepted.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final ImageView ivWapBack;

  @NonNull
  public final ImageView ivWapClose;

  @NonNull
  public final ImageView ivWapShare;

  /**
   * Typed as LinearLayout: findViewById casts to the declared type, so a different widget with
   * this ID throws a ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rlTopLayout;

  @NonNull
  public final TextView tvStandMode;

  @NonNull
  public final TextView tvWapTitle;

  @NonNull
  public final FrameLayout wapFragment;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private ActivityWapDetailBinding(@NonNull LinearLayout rootView, @NonNull View ivDivider,
      @NonNull ImageView ivWapBack, @NonNull ImageView ivWapClose, @NonNull ImageView ivWapShare,
      @NonNull LinearLayout rlTopLayout, @NonNull TextView tvStandMode, @NonNull TextView tvWapTitle,
      @NonNull FrameLayout wapFragment) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.ivWapBack = ivWapBack;
    this.ivWapClose = ivWapClose;
    this.ivWapShare = ivWapShare;
    this.rlTopLayout = rlTopLayout;
    this.tvStandMode = tvStandMode;
    this.tvWapTitle = tvWapTitle;
    this.wapFragment = wapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; whether to attach is handled just
    // below.
    View root = inflater.inflate(R.layout.activity_wap_detail, parent, false);
    // With true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWapDetailBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // The first missing view in field order decides the message: with ivWapClose and wapFragment
    // both absent, only "ivWapClose" is reported.
    missingId: {
      missingId = "ivDivider";
      View ivDivider = rootView.findViewById(R.id.ivDivider);
      if (ivDivider == null) {
        break missingId;
      }

      missingId = "ivWapBack";
      ImageView ivWapBack = rootView.findViewById(R.id.ivWapBack);
      if (ivWapBack == null) {
        break missingId;
      }

      missingId = "ivWapClose";
      ImageView ivWapClose = rootView.findViewById(R.id.ivWapClose);
      if (ivWapClose == null) {
        break missingId;
      }

      missingId = "ivWapShare";
      ImageView ivWapShare = rootView.findViewById(R.id.ivWapShare);
      if (ivWapShare == null) {
        break missingId;
      }

      missingId = "rlTopLayout";
      LinearLayout rlTopLayout = rootView.findViewById(R.id.rlTopLayout);
      if (rlTopLayout == null) {
        break missingId;
      }

      missingId = "tvStandMode";
      TextView tvStandMode = rootView.findViewById(R.id.tvStandMode);
      if (tvStandMode == null) {
        break missingId;
      }

      missingId = "tvWapTitle";
      TextView tvWapTitle = rootView.findViewById(R.id.tvWapTitle);
      if (tvWapTitle == null) {
        break missingId;
      }

      missingId = "wapFragment";
      FrameLayout wapFragment = rootView.findViewById(R.id.wapFragment);
      if (wapFragment == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root cast follows them.
      return new ActivityWapDetailBinding((LinearLayout) rootView, ivDivider, ivWapBack,
          ivWapClose, ivWapShare, rlTopLayout, tvStandMode, tvWapTitle, wapFragment);
    }
    // Only a break from the labeled block leads here, with missingId naming the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
