/*
 * Binds the item_new_sub_column layout, which uses a Banner widget where its sibling layout uses a
 * recycler, together with a title, a line view and an inner ConstraintLayout. Both inflate
 * overloads hand the tree to bind. bind looks up four IDs, banner first, and throws on the first
 * one that is missing. The binding only holds references; it does not configure or start the
 * banner.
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
import com.youth.banner.Banner;

public final class ItemNewSubColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner is the carousel widget class from its library. The view under R.id.banner must be of
   * that class, or bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout llRootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemNewSubColumnBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout llRootLayout, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.llRootLayout = llRootLayout;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSubColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSubColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only when attachToParent is
    // true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_sub_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSubColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "banner";
      // The banner is checked first, so a layout missing both the banner and the title reports
      // only "banner".
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "llRootLayout";
      ConstraintLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // after every lookup succeeded.
      return new ItemNewSubColumnBinding((ConstraintLayout) rootView, banner, llRootLayout, tvTitle,
          vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
