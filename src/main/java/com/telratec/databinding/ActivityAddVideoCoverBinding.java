/*
 * Binds activity_add_video_cover, whose ConstraintLayout root holds a SeekBar, three TextViews
 * read from tvCancel, tvSubmit and tvTip, and a NormalGSYVideoPlayer. It is the only binding here
 * with a ConstraintLayout root, so getRoot and the cast in bind both use that type. inflate builds
 * the tree and passes it to bind, which resolves each child in order and throws on the first one
 * missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.NormalGSYVideoPlayer;

public final class ActivityAddVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final NormalGSYVideoPlayer videoPlayer;

  /**
   * The three TextView parameters share a type, so the order in which bind passes them is the only
   * thing that places each view in the right field.
   */
  private ActivityAddVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekBar, @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull NormalGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView runs only when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_add_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVideoCoverBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    // The seek bar is checked first and the player last, so a layout missing both reports
    // "seekBar".
    missingId: {
      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      NormalGSYVideoPlayer videoPlayer = rootView.findViewById(R.id.videoPlayer);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a RelativeLayout or any other root type here
      // throws ClassCastException.
      return new ActivityAddVideoCoverBinding((ConstraintLayout) rootView, seekBar, tvCancel,
          tvSubmit, tvTip, videoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
