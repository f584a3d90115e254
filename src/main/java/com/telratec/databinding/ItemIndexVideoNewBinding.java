/*
 * Binds a constraint-layout row with thirteen required children: four images, seven text views, a
 * folding text view for the title and a video player. Both inflate overloads delegate to bind, so
 * there is one place where the children are found and checked. bind looks them up one at a time in
 * a fixed order and stops at the first id with no view. When all are found, the private
 * constructor stores every reference once and the binding exposes them unchanged.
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
import com.telratec.mvp.ui.widget.QFolderTextView;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public final class ItemIndexVideoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  /**
   * Declared as QFolderTextView, not TextView; the generic findViewById result is cast to this
   * type, so the view under R.id.tvTitle must be that widget.
   */
  @NonNull
  public final QFolderTextView tvTitle;

  /**
   * Declared as LiveGSYVideoPlayer, so the view under R.id.video_item_player must have that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveGSYVideoPlayer videoItemPlayer;

  private ItemIndexVideoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgLike, @NonNull ImageView imgReport,
      @NonNull ImageView ivVideoShare, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvDel, @NonNull TextView tvFullScreen, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvNews, @NonNull QFolderTextView tvTitle,
      @NonNull LiveGSYVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgReport = imgReport;
    this.ivVideoShare = ivVideoShare;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDel = tvDel;
    this.tvFullScreen = tvFullScreen;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when the caller asks, the explicit addView attaches the
    // result, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexVideoNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    // Tracks the current lookup for the error message. For example, if the first six children are
    // found but R.id.tvDel is not, the message names "tvDel" and the last six lookups never run.
    String missingId;
    missingId: {
      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgLike;
      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgReport;
      missingId = "imgReport";
      ImageView imgReport = rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      // The resource id uses underscores, but the reported name is the field name "ivVideoShare".
      id = R.id.iv_video_share;
      missingId = "ivVideoShare";
      ImageView ivVideoShare = rootView.findViewById(id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDel;
      missingId = "tvDel";
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvFullScreen;
      missingId = "tvFullScreen";
      TextView tvFullScreen = rootView.findViewById(id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNews;
      missingId = "tvNews";
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      // Cast to QFolderTextView on assignment; a plain TextView with this id throws
      // ClassCastException here instead of reaching the missing-view exception.
      QFolderTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      missingId = "videoItemPlayer";
      LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ItemIndexVideoNewBinding((ConstraintLayout) rootView, imgAvatar, imgLike,
          imgReport, ivVideoShare, tvCollect, tvComment, tvDel, tvFullScreen, tvLikeNum, tvName,
          tvNews, tvTitle, videoItemPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
