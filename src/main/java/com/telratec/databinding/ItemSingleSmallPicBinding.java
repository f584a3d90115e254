/*
 * Inflates or wraps the item_single_small_pic layout and keeps typed references to its card,
 * picture, nested publish-date block and title. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and feeds them to the private constructor. A
 * caller with an existing view can call bind directly, and getRoot hands back the top
 * ConstraintLayout that was passed in.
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
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemSingleSmallPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  @NonNull
  public final IncludeRecycerItemPubDateBinding rlPubDate;

  @NonNull
  public final TextView tvTitle;

  private ItemSingleSmallPicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AspectRatioImageView ivPicOne, @NonNull IncludeRecycerItemPubDateBinding rlPubDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPicOne = ivPicOne;
    this.rlPubDate = rlPubDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is done
    // by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_small_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSmallPicBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in this fixed order, and the first null sets missingId and breaks to the throw,
    // so later ids go unchecked; if cardView exists but ivPicOne does not, the message ends in
    // "ivPicOne".
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.ivPicOne;
      AspectRatioImageView ivPicOne = (AspectRatioImageView) rootView.findViewById(id);
      if (ivPicOne == null) {
        missingId = "ivPicOne";
        break missingId;
      }

      id = R.id.rl_pub_date;
      View rlPubDate = rootView.findViewById(id);
      if (rlPubDate == null) {
        missingId = "rlPubDate";
        break missingId;
      }
      IncludeRecycerItemPubDateBinding binding_rlPubDate = IncludeRecycerItemPubDateBinding.bind(rlPubDate);

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or a ClassCastException
      // follows.
      return new ItemSingleSmallPicBinding((ConstraintLayout) rootView, cardView, ivPicOne,
          binding_rlPubDate, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
