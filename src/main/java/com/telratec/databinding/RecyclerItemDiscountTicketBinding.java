/*
 * Binds the recycler_item_discount_ticket layout, rooted in a RelativeLayout, to an
 * AspectRatioImageView and two text views. The inflate overloads inflate the layout without
 * letting the inflater attach it, add it to the parent only on request, and then call bind. bind
 * checks the three IDs in order and constructs the object only when all are found, otherwise it
 * throws NullPointerException naming the first missing one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class RecyclerItemDiscountTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AspectRatioImageView, so the view with ID imageView must be that widget or one of its
   * subclasses for the assignment in bind to hold.
   */
  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseDate;

  private RecyclerItemDiscountTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView imageView, @NonNull TextView tvTitle,
      @NonNull TextView tvUseDate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.tvUseDate = tvUseDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDiscountTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDiscountTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; when attachToParent is true, the addView call below
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_discount_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDiscountTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      // With imageView absent, the message is "Missing required view with ID: imageView" and
      // tvTitle and tvUseDate are not checked.
      missingId = "imageView";
      AspectRatioImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUseDate";
      TextView tvUseDate = rootView.findViewById(R.id.tvUseDate);
      if (tvUseDate == null) {
        break missingId;
      }

      // Three children were found. The root must still be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new RecyclerItemDiscountTicketBinding((RelativeLayout) rootView, imageView, tvTitle,
          tvUseDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
