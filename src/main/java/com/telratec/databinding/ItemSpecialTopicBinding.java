/*
 * Binds the item_special_topic layout, rooted at a CardView, to thirteen typed child references: a
 * banner card and image with a title, a top row, three sub-rows each with a subtitle text, a main
 * title, a line and a bottom card. The two inflate overloads share one path that ends in bind.
 * bind resolves every id before calling the private constructor, so either all fields are filled
 * or a NullPointerException names the first missing view. getRoot returns the CardView root that
 * bind cast and stored.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final AspectRatioImageView imgBanner;

  /**
   * One of three LinearLayout rows, alongside linTop and linTwo; the matching subtitle texts are
   * separate fields rather than being nested under these.
   */
  @NonNull
  public final LinearLayout linThree;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvSubTitleOne;

  @NonNull
  public final TextView tvSubTitleThree;

  @NonNull
  public final TextView tvSubTitleTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final CardView viewBottom;

  /**
   * Fourteen parameters, several of the same type (three LinearLayouts, five TextViews), so
   * argument order here and in bind's return must stay matched by hand.
   */
  private ItemSpecialTopicBinding(@NonNull CardView rootView, @NonNull CardView cardViewImg,
      @NonNull ConstraintLayout clOne, @NonNull AspectRatioImageView imgBanner,
      @NonNull LinearLayout linThree, @NonNull LinearLayout linTop, @NonNull LinearLayout linTwo,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvSubTitleOne,
      @NonNull TextView tvSubTitleThree, @NonNull TextView tvSubTitleTwo, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull CardView viewBottom) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.clOne = clOne;
    this.imgBanner = imgBanner;
    this.linThree = linThree;
    this.linTop = linTop;
    this.linTwo = linTwo;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSubTitleOne = tvSubTitleOne;
    this.tvSubTitleThree = tvSubTitleThree;
    this.tvSubTitleTwo = tvSubTitleTwo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopicBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the field-name order, not the on-screen order, so linTop is checked between
    // linThree and linTwo.
    missingId: {
      id = R.id.cardViewImg;
      CardView cardViewImg = (CardView) rootView.findViewById(id);
      if (cardViewImg == null) {
        missingId = "cardViewImg";
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = (ConstraintLayout) rootView.findViewById(id);
      if (clOne == null) {
        missingId = "clOne";
        break missingId;
      }

      id = R.id.img_banner;
      AspectRatioImageView imgBanner = (AspectRatioImageView) rootView.findViewById(id);
      if (imgBanner == null) {
        missingId = "imgBanner";
        break missingId;
      }

      id = R.id.lin_three;
      LinearLayout linThree = (LinearLayout) rootView.findViewById(id);
      // The first null stops the scan: if both lin_three and lin_two are absent, only "linThree"
      // is reported.
      if (linThree == null) {
        missingId = "linThree";
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = (LinearLayout) rootView.findViewById(id);
      if (linTop == null) {
        missingId = "linTop";
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = (LinearLayout) rootView.findViewById(id);
      if (linTwo == null) {
        missingId = "linTwo";
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = (TextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        missingId = "tvBannerTitle";
        break missingId;
      }

      // Field names differ from resource names, so tv_sub_title_one appears in a failure message
      // as "tvSubTitleOne".
      id = R.id.tv_sub_title_one;
      TextView tvSubTitleOne = (TextView) rootView.findViewById(id);
      if (tvSubTitleOne == null) {
        missingId = "tvSubTitleOne";
        break missingId;
      }

      id = R.id.tv_sub_title_three;
      TextView tvSubTitleThree = (TextView) rootView.findViewById(id);
      if (tvSubTitleThree == null) {
        missingId = "tvSubTitleThree";
        break missingId;
      }

      id = R.id.tv_sub_title_two;
      TextView tvSubTitleTwo = (TextView) rootView.findViewById(id);
      if (tvSubTitleTwo == null) {
        missingId = "tvSubTitleTwo";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vLine;
      // Typed as View with no cast, so any view type carrying this id passes.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      id = R.id.viewBottom;
      CardView viewBottom = (CardView) rootView.findViewById(id);
      if (viewBottom == null) {
        missingId = "viewBottom";
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the root cast requires a CardView at the
      // top of the layout.
      return new ItemSpecialTopicBinding((CardView) rootView, cardViewImg, clOne, imgBanner,
          linThree, linTop, linTwo, tvBannerTitle, tvSubTitleOne, tvSubTitleThree, tvSubTitleTwo,
          tvTitle, vLine, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
