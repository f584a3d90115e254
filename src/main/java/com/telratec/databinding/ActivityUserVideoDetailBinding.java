/*
 * Holds typed references to the views of the activity_user_video_detail layout: avatar, like and
 * share images, six text views (collect, comment, full screen, like count, name, title) and a
 * LiveGSYVideoPlayer. Instances come only from bind, which each inflate method calls once the
 * layout is built. bind looks the views up one by one in field order and stops at the first one
 * missing. It throws that view's name in a NullPointerException instead of returning a partly
 * filled binding.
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
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityUserVideoDetailBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the root to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LiveGSYVideoPlayer videoItemPlayer;

  /**
   * Only bind calls this, after all ten lookups succeeded, so none of the arguments is null.
   */
  private ActivityUserVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgLike, @NonNull ImageView ivVideoShare,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvFullScreen,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull LiveGSYVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.ivVideoShare = ivVideoShare;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvFullScreen = tvFullScreen;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are taken from it; attachment is decided
    // separately below.
    View root = inflater.inflate(R.layout.activity_user_video_detail, parent, false);
    // Calling this with true and a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVideoDetailBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // Lookups run in field order and the first miss wins: if both imgLike and tvTitle are absent,
    // the message names only "imgLike".
    missingId: {
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(R.id.imgLike);
      if (imgLike == null) {
        break missingId;
      }

      missingId = "ivVideoShare";
      // The name kept for errors is the field name "ivVideoShare", while the resource ID searched
      // is iv_video_share.
      ImageView ivVideoShare = rootView.findViewById(R.id.iv_video_share);
      if (ivVideoShare == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(R.id.tvCollect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvFullScreen";
      TextView tvFullScreen = rootView.findViewById(R.id.tvFullScreen);
      if (tvFullScreen == null) {
        break missingId;
      }

      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(R.id.tvLikeNum);
      if (tvLikeNum == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "videoItemPlayer";
      // Likewise a missing player is reported as "videoItemPlayer", not by its resource ID
      // video_item_player.
      LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(R.id.video_item_player);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast of the root comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityUserVideoDetailBinding((ConstraintLayout) rootView, imgAvatar, imgLike,
          ivVideoShare, tvCollect, tvComment, tvFullScreen, tvLikeNum, tvName, tvTitle,
          videoItemPlayer);
    }
    // Reached only by a break from the block above, with missingId naming the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
