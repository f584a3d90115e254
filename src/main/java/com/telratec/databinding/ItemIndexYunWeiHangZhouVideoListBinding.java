/*
 * Binds a constraint-layout row with six required children: an avatar image, a like button, a
 * share image, a like-count text, a nickname text and a video player. Both inflate overloads call
 * bind, which finds each child by id in a fixed order. If any child is absent, bind throws a
 * NullPointerException naming that child's field, and no binding is created. Once built, the
 * binding holds fixed references and exposes the root through getRoot.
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
import com.like.LikeButton;

public final class ItemIndexYunWeiHangZhouVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; bind casts the incoming view to this type unchecked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Typed as LikeButton from the com.like library, so the view under R.id.iv_videoLikeButton must
   * have that type, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LikeButton ivVideoLikeButton;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  /**
   * Declared as LiveGSYVideoPlayer; the lookup under R.id.video_item_player is cast to this type
   * on assignment.
   */
  @NonNull
  public final LiveGSYVideoPlayer videoItemPlayer;

  private ItemIndexYunWeiHangZhouVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull LikeButton ivVideoLikeButton,
      @NonNull ImageView ivVideoShare, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname,
      @NonNull LiveGSYVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivVideoLikeButton = ivVideoLikeButton;
    this.ivVideoShare = ivVideoShare;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexYunWeiHangZhouVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container provides layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexYunWeiHangZhouVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false; addView attaches the view only if attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_index_yun_wei_hang_zhou_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexYunWeiHangZhouVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    // Set before each lookup so the exception names the child that failed. For example, if the
    // avatar is found but R.id.iv_videoLikeButton is not, the message ends with
    // "ivVideoLikeButton" and the remaining four lookups are skipped.
    String missingId;
    missingId: {
      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_videoLikeButton;
      missingId = "ivVideoLikeButton";
      // Uses the generic findViewById, so the result is cast to LikeButton here; a view of another
      // type under this id throws ClassCastException, not the missing-view exception.
      LikeButton ivVideoLikeButton = rootView.findViewById(id);
      if (ivVideoLikeButton == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      missingId = "ivVideoShare";
      ImageView ivVideoShare = rootView.findViewById(id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      missingId = "videoItemPlayer";
      LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the constructor stores the references in the
      // order given.
      return new ItemIndexYunWeiHangZhouVideoListBinding((ConstraintLayout) rootView, imgAvatar,
          ivVideoLikeButton, ivVideoShare, tvLikeNum, tvNickname, videoItemPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
