/*
 * Holds the card, title and video player views of the received-video chat row. The inflate
 * overloads load the layout and defer to bind. bind resolves the three children in a fixed order
 * and stops at the first missing one. Unlike the other chat rows, this row's root is a
 * ConstraintLayout, which both getRoot and the final cast rely on.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public final class ItemChatReceiveVideoBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot with its concrete type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LiveGSYVideoPlayer videoItemPlayer;

  private ItemChatReceiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView tvTitle,
      @NonNull LiveGSYVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false keeps the returned view the row
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_chat_receive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveVideoBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = "videoItemPlayer";
      // The resource id is video_item_player while id holds videoItemPlayer. The error message
      // therefore names the field, not the XML id.
      LiveGSYVideoPlayer videoItemPlayer =
          (LiveGSYVideoPlayer) rootView.findViewById(R.id.video_item_player);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ItemChatReceiveVideoBinding((ConstraintLayout) rootView, cardView, tvTitle,
          videoItemPlayer);
    }
    // Thrown as a NullPointerException, naming the first absent view in lookup order: cardView,
    // then tvTitle, then videoItemPlayer.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
