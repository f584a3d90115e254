/*
 * Binds the recycler_item_live_video layout to six typed views, including a LiveGSYVideoPlayer,
 * plus its RelativeLayout root. inflate creates the tree and calls bind. bind looks up each id in
 * alphabetical field order and throws on the first one missing.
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
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public final class RecyclerItemLiveVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReporter;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvTime;

  /**
   * Found under the video_player id, typed as the project's LiveGSYVideoPlayer. Like every field
   * it is non-null once bind returns.
   */
  @NonNull
  public final LiveGSYVideoPlayer videoPlayer;

  private RecyclerItemLiveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReporter, @NonNull LinearLayout llRightContent,
      @NonNull TextView tvIntroduction, @NonNull TextView tvReporter, @NonNull TextView tvTime,
      @NonNull LiveGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivReporter = ivReporter;
    this.llRightContent = llRightContent;
    this.tvIntroduction = tvIntroduction;
    this.tvReporter = tvReporter;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root comes back detached and its XML layout params are not applied.
   */
  @NonNull
  public static RecyclerItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value returned is the layout root needed by bind
    // and not the parent.
    View root = inflater.inflate(R.layout.recycler_item_live_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLiveVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivReporter;
      missingId = "ivReporter";
      ImageView ivReporter = rootView.findViewById(id);
      if (ivReporter == null) {
        break missingId;
      }

      id = R.id.llRightContent;
      missingId = "llRightContent";
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvReporter;
      missingId = "tvReporter";
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both this and an earlier view reports only the earlier
      // one.
      id = R.id.video_player;
      missingId = "videoPlayer";
      // Assigning the generic result includes a cast to LiveGSYVideoPlayer. A different view class
      // under video_player throws a ClassCastException.
      LiveGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six views were found.
      return new RecyclerItemLiveVideoBinding((RelativeLayout) rootView, ivReporter, llRightContent,
          tvIntroduction, tvReporter, tvTime, videoPlayer);
    }
    // For example, a layout without video_player throws "Missing required view with ID:
    // videoPlayer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
