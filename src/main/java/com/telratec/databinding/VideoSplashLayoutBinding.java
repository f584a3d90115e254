/*
 * Binds the video_splash_layout layout, whose root is a LinearLayout, to an object holding seven
 * required children, including the app's own SplashHpVideoView. Both inflate methods funnel into
 * bind. bind looks up each id in a fixed order, breaks out at the first missing one and throws a
 * NullPointerException naming it. Only a complete set of lookups reaches the private constructor,
 * after which the fields and getRoot give direct access.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.splash.SplashHpVideoView;

public final class VideoSplashLayoutBinding implements ViewBinding {
  /**
   * Unlike the video bindings, the root here is cast to LinearLayout, so the layout's outermost
   * element must be a LinearLayout or subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlVideoRoot;

  @NonNull
  public final RelativeLayout rlXhsLogo;

  /**
   * This field is typed to an application class, so the layout must declare that exact class (or a
   * subclass) under splash_videoView for bind to succeed.
   */
  @NonNull
  public final SplashHpVideoView splashVideoView;

  @NonNull
  public final TextView tvJumpVideo;

  @NonNull
  public final TextView tvWifiDownLoadHint;

  /**
   * Assigns only. The non-null guarantee of each field comes from bind's checks.
   */
  private VideoSplashLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMute,
      @NonNull ImageView logo, @NonNull RelativeLayout rlVideoRoot,
      @NonNull RelativeLayout rlXhsLogo, @NonNull SplashHpVideoView splashVideoView,
      @NonNull TextView tvJumpVideo, @NonNull TextView tvWifiDownLoadHint) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.logo = logo;
    this.rlVideoRoot = rlVideoRoot;
    this.rlXhsLogo = rlXhsLogo;
    this.splashVideoView = splashVideoView;
    this.tvJumpVideo = tvJumpVideo;
    this.tvWifiDownLoadHint = tvWifiDownLoadHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root. The parent, if given, is
    // used just for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.video_splash_layout, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSplashLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first absent view stops the search. For a layout lacking rl_xhs_logo but holding
    // iv_mute, logo and rl_videoRoot, the message is "Missing required view with ID: rlXhsLogo",
    // using the field name, not the XML id.
    missingId: {
      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        missingId = "ivMute";
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        missingId = "logo";
        break missingId;
      }

      id = R.id.rl_videoRoot;
      RelativeLayout rlVideoRoot = rootView.findViewById(id);
      if (rlVideoRoot == null) {
        missingId = "rlVideoRoot";
        break missingId;
      }

      id = R.id.rl_xhs_logo;
      RelativeLayout rlXhsLogo = rootView.findViewById(id);
      if (rlXhsLogo == null) {
        missingId = "rlXhsLogo";
        break missingId;
      }

      id = R.id.splash_videoView;
      // If the view under this id is not a SplashHpVideoView, the typed assignment throws a
      // ClassCastException instead of the missing-view error.
      SplashHpVideoView splashVideoView = rootView.findViewById(id);
      if (splashVideoView == null) {
        missingId = "splashVideoView";
        break missingId;
      }

      id = R.id.tv_jumpVideo;
      TextView tvJumpVideo = rootView.findViewById(id);
      if (tvJumpVideo == null) {
        missingId = "tvJumpVideo";
        break missingId;
      }

      id = R.id.tv_wifiDownLoadHint;
      TextView tvWifiDownLoadHint = rootView.findViewById(id);
      if (tvWifiDownLoadHint == null) {
        missingId = "tvWifiDownLoadHint";
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even when all seven
      // children were found.
      return new VideoSplashLayoutBinding((LinearLayout) rootView, ivMute, logo, rlVideoRoot,
          rlXhsLogo, splashVideoView, tvJumpVideo, tvWifiDownLoadHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
