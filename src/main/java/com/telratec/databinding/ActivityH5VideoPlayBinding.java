package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

/**
 * Contains all the views in the layout
 * {@code R.layout.activity_h5_video_play} with each view exposed via a
 * {@code public final} field. Allows for direct view access without the
 * {@code findViewById()} method.
 */
public final class ActivityH5VideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveGSYVideoPlayer h5VideoPlayer;

  /**
   * Private, so the player field is always a view that bind() actually found.
   */
  private ActivityH5VideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveGSYVideoPlayer h5VideoPlayer) {
    this.rootView = rootView;
    this.h5VideoPlayer = h5VideoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root's layout_ attributes produce no layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_h5_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5VideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    // A missing h5VideoPlayer, or one that is not a LiveGSYVideoPlayer, stops binding. The first
    // case throws NullPointerException and the second throws ClassCastException.
    missingId: {
      missingName = "h5VideoPlayer";
      LiveGSYVideoPlayer h5VideoPlayer = rootView.findViewById(R.id.h5VideoPlayer);
      if (h5VideoPlayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityH5VideoPlayBinding((RelativeLayout) rootView, h5VideoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
