/*
 * Binds the recycler_item_hpservice_function layout, whose root is a CardView, to one image view
 * and one title text view. The inflate overloads inflate without attaching, attach on request, and
 * hand the root to bind. bind resolves imgIcon then tvTitle and calls the private constructor only
 * when both exist.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemHpserviceFunctionBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemHpserviceFunctionBinding(@NonNull CardView rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHpserviceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHpserviceFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_hpservice_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHpserviceFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      // With both children absent, only "imgIcon" appears in the thrown message, since the first
      // break skips the tvTitle lookup.
      missingId = "imgIcon";
      ImageView imgIcon = rootView.findViewById(R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found. The root must be a CardView, otherwise the cast throws
      // ClassCastException.
      return new RecyclerItemHpserviceFunctionBinding((CardView) rootView, imgIcon, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
