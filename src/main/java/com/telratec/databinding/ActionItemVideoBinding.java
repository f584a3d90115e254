/*
 * Binds action_item_video: a RelativeLayout root with introduction and time text views and a
 * LiveGSYVideoPlayer read from video_player. inflate produces the view tree and passes it to bind.
 * bind looks up the three children in a fixed order and either builds the binding or throws,
 * naming the first absent view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public final class ActionItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LiveGSYVideoPlayer videoPlayer;

  private ActionItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTime,
      @NonNull LiveGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.tvIntroduction = tvIntroduction;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    missingId: {
      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The player is looked up last, so a layout lacking both tv_time and video_player reports
      // only "tvTime".
      missingId = "videoPlayer";
      LiveGSYVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActionItemVideoBinding((RelativeLayout) rootView, tvIntroduction, tvTime,
          videoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
