/*
 * Gives typed access to the views of the list_item_tab_special layout. Inflating builds the layout
 * and passes its root to bind, which finds each required child by ID. bind then either wraps the
 * root, cast to LinearLayout, with the children it found, or throws. The constructor is private,
 * so an instance exists only after every child was found, and its public fields need no null
 * checks.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

/** Binding for "list_item_tab_special". */
public final class ListItemTabSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView ivWelfare;

  @NonNull
  public final TextView tvTitle;

  private ListItemTabSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView ivWelfare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWelfare = ivWelfare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height attributes get no
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ListItemTabSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies LayoutParams and the returned root
   * stays the inflated view. Attaching is done afterwards by addView, before bind runs.
   */
  @NonNull
  public static ListItemTabSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tab_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets a failed lookup jump to the single throw, carrying the field name.
   * ivWelfare is checked before tvTitle, so if both are absent the message names ivWelfare.
   */
  @NonNull
  public static ListItemTabSpecialBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ivWelfare;
      AspectRatioImageView ivWelfare = rootView.findViewById(id);
      if (ivWelfare == null) {
        missingId = "ivWelfare";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new ListItemTabSpecialBinding((LinearLayout) rootView, ivWelfare, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
