/*
 * Binds the item_index_yunweihangzhou_image_list layout, a ConstraintLayout root with eight child
 * views including a LikeButton, to typed fields. Each inflate overload ends in bind, which
 * resolves the children by id in declaration order and throws NullPointerException naming the
 * first one it cannot find. Only bind calls the private constructor, so every field of a returned
 * binding is non-null.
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
import com.like.LikeButton;

public final class ItemIndexYunweihangzhouImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Typed as LikeButton from the com.like library; the view under R.id.iv_videoLikeButton must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final LikeButton ivVideoLikeButton;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  private ItemIndexYunweihangzhouImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBanner, @NonNull ImageView imgPlay,
      @NonNull LikeButton ivVideoLikeButton, @NonNull ImageView ivVideoShare,
      @NonNull TextView tvContent, @NonNull TextView tvLikeNum, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBanner = imgBanner;
    this.imgPlay = imgPlay;
    this.ivVideoLikeButton = ivVideoLikeButton;
    this.ivVideoShare = ivVideoShare;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexYunweihangzhouImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexYunweihangzhouImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, when asked,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_yunweihangzhou_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexYunweihangzhouImageListBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      missingId = "imgBanner";
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      missingId = "imgPlay";
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // The id mixes snake and camel case while the reported name is the field name, so a missing
      // view is reported as ivVideoLikeButton.
      id = R.id.iv_videoLikeButton;
      missingId = "ivVideoLikeButton";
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

      id = R.id.tvContent;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // The cast requires the root view to be a ConstraintLayout; a different root type fails here
      // after all lookups succeed.
      return new ItemIndexYunweihangzhouImageListBinding((ConstraintLayout) rootView, imgAvatar,
          imgBanner, imgPlay, ivVideoLikeButton, ivVideoShare, tvContent, tvLikeNum, tvNickname);
    }
    // Every lookup sets missingId before it checks, so the message names exactly the view whose
    // lookup returned null, e.g. tvLikeNum when tvContent is found but tvLikeNum is not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
