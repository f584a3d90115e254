/*
 * Binds a constraint-layout item with three required children: a card view, a title text and a
 * video player widget. Inflation and binding share one path, because both inflate overloads call
 * bind. bind looks up the children in declaration order and throws on the first missing one.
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

public final class ItemIndexVideoBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, and bind casts the passed view to that type without
   * a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as LiveGSYVideoPlayer; findViewById's generic return is cast to this type on assignment,
   * so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final LiveGSYVideoPlayer videoItemPlayer;

  private ItemIndexVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvTitle, @NonNull LiveGSYVideoPlayer videoItemPlayer) {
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
  public static ItemIndexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent contributes only layout params until addView runs.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    // Names the lookup in progress. For example, if R.id.video_item_player is missing, the message
    // ends with "videoItemPlayer", not with the resource name.
    String missingId;
    missingId: {
      id = R.id.cardView;
      missingId = "cardView";
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      missingId = "videoItemPlayer";
      LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      return new ItemIndexVideoBinding((ConstraintLayout) rootView, cardView, tvTitle,
          videoItemPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
