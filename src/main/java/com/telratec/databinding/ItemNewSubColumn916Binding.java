/*
 * Binds the item_new_sub_column_9_16 layout: a title, a line view, a horizontal child recycler
 * view for news, and an inner ConstraintLayout. Both inflate overloads delegate to bind. bind
 * resolves four IDs in order and returns a binding whose getRoot is the ConstraintLayout that was
 * bound. llRootLayout comes from its own ID lookup, separate from the root field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.HorizontalChildRecyclerView;

public final class ItemNewSubColumn916Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llRootLayout;

  /**
   * The layout must declare a HorizontalChildRecyclerView under rvNews; any other class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final HorizontalChildRecyclerView rvNews;

  @NonNull
  public final TextView tvTitle;

  /**
   * Because vLine is typed as a plain View, any view class under that ID satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemNewSubColumn916Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRootLayout, @NonNull HorizontalChildRecyclerView rvNews,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
    this.rvNews = rvNews;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSubColumn916Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSubColumn916Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_sub_column_9_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSubColumn916Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "llRootLayout";
      ConstraintLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "rvNews";
      HorizontalChildRecyclerView rvNews = rootView.findViewById(R.id.rvNews);
      if (rvNews == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine is checked last, so it is reported missing only after llRootLayout, rvNews and
      // tvTitle have all resolved.
      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // even though all four lookups passed.
      return new ItemNewSubColumn916Binding((ConstraintLayout) rootView, llRootLayout, rvNews,
          tvTitle, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
