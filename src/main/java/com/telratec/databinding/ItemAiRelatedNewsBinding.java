/*
 * Wraps the item_ai_related_news layout and exposes its ConstraintLayout root, a card, an image
 * and a title view as final fields. Both inflate overloads pass through bind, the only place the
 * fields are looked up. A binding therefore exists only when all three child views were found in
 * the hierarchy.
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

public final class ItemAiRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  @NonNull
  public final TextView tvTitle;

  private ItemAiRelatedNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AspectRatioImageView ivPicOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPicOne = ivPicOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent, so the caller must size
    // it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRelatedNewsBinding bind(@NonNull View rootView) {
    String id;
    // Each failed lookup stores its field name in id and breaks to the single throw after the
    // block. Lookups run in field order, so only the first absent view is reported; if cardView
    // and tvTitle are both absent, the message names cardView.
    missingId: {
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = "cardView";
        break missingId;
      }
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        id = "ivPicOne";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      // Reached only when all three lookups succeeded. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemAiRelatedNewsBinding((ConstraintLayout) rootView, cardView, ivPicOne, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
