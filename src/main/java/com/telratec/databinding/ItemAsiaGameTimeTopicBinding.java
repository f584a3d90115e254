/*
 * Inflates or binds item_asia_game_time_topic, a ConstraintLayout holding a banner, cards, nested
 * layouts, two lists, text and marquee views, divider views and a video player. It exposes all
 * eighteen child views as final fields. bind is the single entry that locates them. Both inflate
 * overloads delegate to it, and no instance is created unless every one of the eighteen lookups
 * succeeds. The binding holds references only; nothing in this class configures, starts or
 * releases any of the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.telratec.mvp.ui.widget.BoldTextView;
import com.telratec.mvp.ui.widget.marqueeview.MarqueeView;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public final class ItemAsiaGameTimeTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner bannerRight;

  @NonNull
  public final CardView cardLeft;

  @NonNull
  public final CardView cardRight;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final ConstraintLayout clTopic;

  /**
   * This nested ConstraintLayout, like clTopic, is found by searching the whole subtree, so it
   * need not be a direct child of the root.
   */
  @NonNull
  public final ConstraintLayout clYaYun;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupFight;

  @NonNull
  public final AspectRatioImageView imgLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final BoldTextView tvLeft;

  @NonNull
  public final MarqueeView tvMarqueeView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYaYunTime;

  /**
   * Typed only as View, so callers get plain View operations such as visibility and layout
   * parameters.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTop;

  /**
   * The player is only referenced here; its playback lifecycle is handled by whatever code uses
   * this binding.
   */
  @NonNull
  public final LiveGSYVideoPlayer videoItemPlayer;

  /**
   * Takes the root plus eighteen child views, all null-checked by bind beforehand. The constructor
   * is private, so instances come only from bind.
   */
  private ItemAsiaGameTimeTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner bannerRight, @NonNull CardView cardLeft,
      @NonNull CardView cardRight, @NonNull CardView cardViewVideo,
      @NonNull ConstraintLayout clTopic, @NonNull ConstraintLayout clYaYun,
      @NonNull Group groupFight, @NonNull AspectRatioImageView imgLeft,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvText, @NonNull BoldTextView tvLeft,
      @NonNull MarqueeView tvMarqueeView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvYaYunTime, @NonNull View vLine, @NonNull View vLineTop,
      @NonNull LiveGSYVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.bannerRight = bannerRight;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.cardViewVideo = cardViewVideo;
    this.clTopic = clTopic;
    this.clYaYun = clYaYun;
    this.groupFight = groupFight;
    this.imgLeft = imgLeft;
    this.rvList = rvList;
    this.rvText = rvText;
    this.tvLeft = tvLeft;
    this.tvMarqueeView = tvMarqueeView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvYaYunTime = tvYaYunTime;
    this.vLine = vLine;
    this.vLineTop = vLineTop;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsiaGameTimeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsiaGameTimeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_asia_game_time_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsiaGameTimeTopicBinding bind(@NonNull View rootView) {
    String id;
    // The eighteen lookups run in field order, and the first null stops the sequence. For example,
    // if tvTitle and vLine are both absent, the break at tvTitle skips vLine and the message ends
    // with "tvTitle".
    missingId: {
      ConvenientBanner bannerRight = rootView.findViewById(R.id.bannerRight);
      if (bannerRight == null) {
        id = "bannerRight";
        break missingId;
      }
      CardView cardLeft = rootView.findViewById(R.id.cardLeft);
      if (cardLeft == null) {
        id = "cardLeft";
        break missingId;
      }
      CardView cardRight = rootView.findViewById(R.id.cardRight);
      if (cardRight == null) {
        id = "cardRight";
        break missingId;
      }
      CardView cardViewVideo = rootView.findViewById(R.id.cardViewVideo);
      if (cardViewVideo == null) {
        id = "cardViewVideo";
        break missingId;
      }
      ConstraintLayout clTopic = rootView.findViewById(R.id.clTopic);
      if (clTopic == null) {
        id = "clTopic";
        break missingId;
      }
      ConstraintLayout clYaYun = rootView.findViewById(R.id.clYaYun);
      if (clYaYun == null) {
        id = "clYaYun";
        break missingId;
      }
      Group groupFight = rootView.findViewById(R.id.groupFight);
      if (groupFight == null) {
        id = "groupFight";
        break missingId;
      }
      AspectRatioImageView imgLeft = rootView.findViewById(R.id.imgLeft);
      if (imgLeft == null) {
        id = "imgLeft";
        break missingId;
      }
      // The resource id is rv_list, but a failure is reported as rvList, the field name. The same
      // applies to rv_text and video_item_player below.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        id = "rvList";
        break missingId;
      }
      RecyclerView rvText = rootView.findViewById(R.id.rv_text);
      if (rvText == null) {
        id = "rvText";
        break missingId;
      }
      BoldTextView tvLeft = rootView.findViewById(R.id.tvLeft);
      if (tvLeft == null) {
        id = "tvLeft";
        break missingId;
      }
      MarqueeView tvMarqueeView = rootView.findViewById(R.id.tvMarqueeView);
      if (tvMarqueeView == null) {
        id = "tvMarqueeView";
        break missingId;
      }
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = "tvSubTitle";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      TextView tvYaYunTime = rootView.findViewById(R.id.tvYaYunTime);
      if (tvYaYunTime == null) {
        id = "tvYaYunTime";
        break missingId;
      }
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        id = "vLine";
        break missingId;
      }
      View vLineTop = rootView.findViewById(R.id.vLineTop);
      if (vLineTop == null) {
        id = "vLineTop";
        break missingId;
      }
      LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(R.id.video_item_player);
      if (videoItemPlayer == null) {
        id = "videoItemPlayer";
        break missingId;
      }
      // Reached only after all eighteen checks pass. The cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAsiaGameTimeTopicBinding((ConstraintLayout) rootView, bannerRight, cardLeft,
          cardRight, cardViewVideo, clTopic, clYaYun, groupFight, imgLeft, rvList, rvText, tvLeft,
          tvMarqueeView, tvSubTitle, tvTitle, tvYaYunTime, vLine, vLineTop, videoItemPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
