/*
 * Binds a single-article layout: a FrameLayout root holding a card, a thumbnail, time and title
 * text, and a divider. The inflate overloads create the view tree and delegate to bind. bind
 * checks five IDs in a fixed order and builds the binding only when every one resolves. Otherwise
 * it throws, naming the first field that is missing. The binding holds the views and changes
 * nothing on them.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

/**
 * 单篇文章布局
 */
public final class ItemMineOrderArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView ivThumbnail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Because this field is typed as a plain View, any view class under view_divider passes bind,
   * and callers get only the methods of View.
   */
  @NonNull
  public final View viewDivider;

  private ItemMineOrderArticleBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull AspectRatioImageView ivThumbnail, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivThumbnail = ivThumbnail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent is only used for layout params. With true, the parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_mine_order_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "cardView";
      // The lookup order only matters for reporting. If both the card and the divider are missing,
      // only "cardView" is named, because the block exits at the first miss.
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivThumbnail";
      AspectRatioImageView ivThumbnail = rootView.findViewById(R.id.iv_thumbnail);
      if (ivThumbnail == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown instead of the missing-view NullPointerException.
      return new ItemMineOrderArticleBinding((FrameLayout) rootView, cardView, ivThumbnail, tvTime,
          tvTitle, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
