/*
 * Binds the item_sub_9_16_img layout, whose root is a ConstraintLayout, to typed fields for a
 * card, a news image, a title, a click-target view and a video player view. inflate builds the
 * tree from the layout resource, optionally attaches it to a parent, and passes it to bind. bind
 * looks up the five children in order and builds the binding only if every one is found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.GSYVideoPlayerNotTopAndBottomControl;

public final class ItemSub916ImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View with no cast, so any view type under this id is accepted.
   */
  @NonNull
  public final View vClick;

  /**
   * Typed as the project's player widget, so the view under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final GSYVideoPlayerNotTopAndBottomControl videoItemPlayer;

  private ItemSub916ImgBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivNews, @NonNull TextView tvTitle, @NonNull View vClick,
      @NonNull GSYVideoPlayerNotTopAndBottomControl videoItemPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivNews = ivNews;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSub916ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSub916ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; addView below does it, which means a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_sub_9_16_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSub916ImgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null from any lookup records the field name and breaks to the throw, so only the first
    // absent view is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = (ImageView) rootView.findViewById(id);
      if (ivNews == null) {
        missingId = "ivNews";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vClick;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        missingId = "vClick";
        break missingId;
      }

      // The resource id video_item_player is reported as "videoItemPlayer" if missing, matching
      // the field rather than the id.
      id = R.id.video_item_player;
      GSYVideoPlayerNotTopAndBottomControl videoItemPlayer = (GSYVideoPlayerNotTopAndBottomControl) rootView.findViewById(id);
      if (videoItemPlayer == null) {
        missingId = "videoItemPlayer";
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast to hold.
      return new ItemSub916ImgBinding((ConstraintLayout) rootView, cardView, ivNews, tvTitle, vClick,
          videoItemPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
