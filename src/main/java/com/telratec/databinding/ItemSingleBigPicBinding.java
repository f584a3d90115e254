/*
 * Binds layout item_single_big_pic, whose root is a CardView, to a binding holding that root and
 * one AspectRatioImageView. inflate builds the tree, and bind looks up ivPicOne. bind throws a
 * NullPointerException naming ivPicOne when it is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemSingleBigPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  /**
   * Private; bind is the only caller.
   */
  private ItemSingleBigPicBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView ivPicOne) {
    this.rootView = rootView;
    this.ivPicOne = ivPicOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the flag below handles attaching.
    View root = inflater.inflate(R.layout.item_single_big_pic, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBigPicBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivPicOne";
      // The found view must also be an AspectRatioImageView, or the generic findViewById cast
      // throws ClassCastException.
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemSingleBigPicBinding((CardView) rootView, ivPicOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
