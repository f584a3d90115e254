/*
 * Binds the item_zhengwu_news layout, whose root is a CardView, to typed fields for its seven
 * child views. The inflate overloads build the tree and pass the root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found;
 * otherwise it constructs the binding with the root cast to CardView. The private constructor only
 * stores its arguments, so each field refers to a view inside the tree that bind was given.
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

public final class ItemZhengwuNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by the id cardView. Because findViewById also checks the view it is called on, this can
   * be the same object as rootView if the root carries that id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  /**
   * Assigned from a generic findViewById, so if the view with id rlRootLayout is not a
   * ConstraintLayout, bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemZhengwuNewsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AspectRatioImageView ivPicOne, @NonNull ConstraintLayout rlRootLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPicOne = ivPicOne;
    this.rlRootLayout = rlRootLayout;
    this.tvAppName = tvAppName;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhengwuNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container; when the view will go into a known container, prefer the overload that takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhengwuNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated CardView, which bind
    // needs as its root; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_zhengwu_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhengwuNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // The seven lookups run in a fixed order, so the first absent view decides the message; if
    // tvTime and tvTitle are both missing, the exception names only tvTime.
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivPicOne";
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      missingId = "rlRootLayout";
      ConstraintLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
      if (rlRootLayout == null) {
        break missingId;
      }

      missingId = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException when bind is given a view of
      // another type, even if all seven children are present.
      return new ItemZhengwuNewsBinding((CardView) rootView, cardView, ivPicOne, rlRootLayout,
          tvAppName, tvLikeCount, tvTime, tvTitle);
    }
    // Reached only by a break, and each break follows an assignment to missingId, so the message
    // always names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
