/*
 * Wraps the item_special_topic_2 layout, whose root is a CardView, and exposes nine of its
 * children as typed final fields: an image card, a banner image with its title, a top row, a
 * title, a subtitle, a line and a bottom card. inflate builds the tree from the layout resource,
 * optionally adds it to a parent and then calls bind. bind is also usable on a view inflated
 * elsewhere. It resolves each id in turn and only builds the object once every lookup has
 * succeeded, so a caller never sees a half-filled instance.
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

public final class ItemSpecialTopic2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final AspectRatioImageView imgBanner;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvSubTitleOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the lookup accepts any view type under this id without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final CardView viewBottom;

  /**
   * Several parameters share a type, for example three TextViews, so swapping arguments here would
   * still compile but would point fields at the wrong views.
   */
  private ItemSpecialTopic2Binding(@NonNull CardView rootView, @NonNull CardView cardViewImg,
      @NonNull ConstraintLayout clOne, @NonNull AspectRatioImageView imgBanner,
      @NonNull LinearLayout linTop, @NonNull TextView tvBannerTitle,
      @NonNull TextView tvSubTitleOne, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull CardView viewBottom) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.clOne = clOne;
    this.imgBanner = imgBanner;
    this.linTop = linTop;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSubTitleOne = tvSubTitleOne;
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
  public static ItemSpecialTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps one code path for
    // both cases; a true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_special_topic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopic2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block is the only exit other than the final return: a null from any lookup
    // records that field's name and jumps to the throw, skipping the remaining ids.
    missingId: {
      id = R.id.cardViewImg;
      CardView cardViewImg = (CardView) rootView.findViewById(id);
      if (cardViewImg == null) {
        // Messages use the field name rather than the resource name, so a missing cl_one is
        // reported as "clOne".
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

      id = R.id.linTop;
      LinearLayout linTop = (LinearLayout) rootView.findViewById(id);
      if (linTop == null) {
        missingId = "linTop";
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = (TextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        missingId = "tvBannerTitle";
        break missingId;
      }

      id = R.id.tv_sub_title_one;
      TextView tvSubTitleOne = (TextView) rootView.findViewById(id);
      if (tvSubTitleOne == null) {
        missingId = "tvSubTitleOne";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.vLine;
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

      // Casting rootView requires the layout's top view to be a CardView.
      return new ItemSpecialTopic2Binding((CardView) rootView, cardViewImg, clOne, imgBanner, linTop,
          tvBannerTitle, tvSubTitleOne, tvTitle, vLine, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
