/*
 * Binds the video_layout_normal layout to an object exposing four required children: a
 * ProgressBar, a SeekBar, a RelativeLayout container and a TextView. Both inflate methods end in
 * bind, which looks up each id in order and throws a NullPointerException naming the first one
 * absent. A successful bind hands the views to the private constructor.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class VideoLayoutNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout loading is a plain ProgressBar, so it must be declared as a ProgressBar or
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView tvTip;

  private VideoLayoutNormalBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull SeekBar progress, @NonNull RelativeLayout surfaceContainer, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.video_layout_normal, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutNormalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order. For example, if both surface_container and tvTip are missing,
    // the message names only "surfaceContainer".
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        missingId = "progress";
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        missingId = "surfaceContainer";
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        missingId = "tvTip";
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException.
      return new VideoLayoutNormalBinding((RelativeLayout) rootView, loading, progress,
          surfaceContainer, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
