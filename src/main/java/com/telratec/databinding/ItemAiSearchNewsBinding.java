/*
 * Inflates item_ai_search_news, or binds an existing view tree, and holds its ConstraintLayout
 * root, card, image and title views. It looks up the same three view ids as the related-news item
 * binding but inflates a different layout. Both inflate paths delegate to bind, which rejects a
 * tree missing any of the three views.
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

public final class ItemAiSearchNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  @NonNull
  public final TextView tvTitle;

  private ItemAiSearchNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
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
  public static ItemAiSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done below so that the same bind
    // call serves both the attached and the detached cases.
    View root = inflater.inflate(R.layout.item_ai_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchNewsBinding bind(@NonNull View rootView) {
    String id;
    // Lookups stop at the first null: id records that view's field name, the break skips
    // construction, and the exception message ends with that name, for example "Missing required
    // view with ID: ivPicOne".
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
      // The root is cast after the child lookups succeed, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ItemAiSearchNewsBinding((ConstraintLayout) rootView, cardView, ivPicOne, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
