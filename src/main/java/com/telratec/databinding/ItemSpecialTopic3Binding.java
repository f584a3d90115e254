/*
 * Binds the item_special_topic_3 layout, rooted at a CardView, to typed fields for an image card,
 * a banner image, a timeline frame and list, a line view, an enter-topic row with its text, and a
 * bottom card. Both inflate overloads end in bind, which finds the eight children by id in a fixed
 * order. bind then passes them with the cast root into the private constructor. getRoot returns
 * the same CardView that bind received, so the binding and the view tree share one set of view
 * objects.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemSpecialTopic3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final FrameLayout flTimeline;

  @NonNull
  public final AspectRatioImageView imgBanner;

  @NonNull
  public final LinearLayout linEnterTopic;

  /**
   * Only the RecyclerView reference is kept here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvEnterTopic;

  /**
   * Typed as plain View, so no cast is applied and any view type with this id is accepted.
   */
  @NonNull
  public final View vTimeLine;

  @NonNull
  public final CardView viewBottom;

  private ItemSpecialTopic3Binding(@NonNull CardView rootView, @NonNull CardView cardViewImg,
      @NonNull FrameLayout flTimeline, @NonNull AspectRatioImageView imgBanner,
      @NonNull LinearLayout linEnterTopic, @NonNull RecyclerView rvTimeline,
      @NonNull TextView tvEnterTopic, @NonNull View vTimeLine, @NonNull CardView viewBottom) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.flTimeline = flTimeline;
    this.imgBanner = imgBanner;
    this.linEnterTopic = linEnterTopic;
    this.rvTimeline = rvTimeline;
    this.tvEnterTopic = tvEnterTopic;
    this.vTimeLine = vTimeLine;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached by the inflater; addView below does
    // that, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_topic_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopic3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null lookup sets missingId and breaks out, so only the first missing id is reported; a
    // layout missing both fl_timeline-style ids and rv_timeline reports flTimeline.
    missingId: {
      id = R.id.cardViewImg;
      CardView cardViewImg = (CardView) rootView.findViewById(id);
      if (cardViewImg == null) {
        missingId = "cardViewImg";
        break missingId;
      }

      id = R.id.flTimeline;
      FrameLayout flTimeline = (FrameLayout) rootView.findViewById(id);
      if (flTimeline == null) {
        missingId = "flTimeline";
        break missingId;
      }

      id = R.id.img_banner;
      AspectRatioImageView imgBanner = (AspectRatioImageView) rootView.findViewById(id);
      if (imgBanner == null) {
        missingId = "imgBanner";
        break missingId;
      }

      id = R.id.lin_enter_topic;
      LinearLayout linEnterTopic = (LinearLayout) rootView.findViewById(id);
      if (linEnterTopic == null) {
        missingId = "linEnterTopic";
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = (RecyclerView) rootView.findViewById(id);
      if (rvTimeline == null) {
        // The reported name follows the field, so a missing rv_timeline id gives "Missing required
        // view with ID: rvTimeline".
        missingId = "rvTimeline";
        break missingId;
      }

      id = R.id.tv_enter_topic;
      TextView tvEnterTopic = (TextView) rootView.findViewById(id);
      if (tvEnterTopic == null) {
        missingId = "tvEnterTopic";
        break missingId;
      }

      id = R.id.vTimeLine;
      View vTimeLine = rootView.findViewById(id);
      if (vTimeLine == null) {
        missingId = "vTimeLine";
        break missingId;
      }

      id = R.id.viewBottom;
      CardView viewBottom = (CardView) rootView.findViewById(id);
      if (viewBottom == null) {
        missingId = "viewBottom";
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root must be a CardView for the
      // cast to hold.
      return new ItemSpecialTopic3Binding((CardView) rootView, cardViewImg, flTimeline, imgBanner,
          linEnterTopic, rvTimeline, tvEnterTopic, vTimeLine, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
