/*
 * Inflates or binds the item_adv_full_width_10_3 layout and keeps typed references to its CardView
 * root and its one image view. Both inflate overloads end in bind, and bind can also be called
 * directly on a hierarchy that already exists.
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

public final class ItemAdvFullWidth103Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView advImageView;

  private ItemAdvFullWidth103Binding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView advImageView) {
    this.rootView = rootView;
    this.advImageView = advImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvFullWidth103Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvFullWidth103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout parameters. Attaching happens
    // through addView below, which throws a NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_adv_full_width_10_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvFullWidth103Binding bind(@NonNull View rootView) {
    String id;
    missingId: {
      AspectRatioImageView advImageView = rootView.findViewById(R.id.advImageView);
      if (advImageView == null) {
        id = "advImageView";
        break missingId;
      }
      // The cast assumes the layout root is a CardView. Any other root type fails here with a
      // ClassCastException.
      return new ItemAdvFullWidth103Binding((CardView) rootView, advImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
