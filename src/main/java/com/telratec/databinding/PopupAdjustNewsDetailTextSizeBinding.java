/*
 * Wraps the popup_adjust_news_detail_text_size layout, whose root is a ConstraintLayout, and
 * exposes its FontResizeView and a TextView as fields. Inflation goes through inflate and then
 * bind. bind looks up both children by id and fails fast with a NullPointerException that names
 * the first missing field.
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
import com.telratec.mvp.ui.widget.FontResizeView;

public final class PopupAdjustNewsDetailTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final TextView textSize;

  private PopupAdjustNewsDetailTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontResizeView fontResizeView, @NonNull TextView textSize) {
    this.rootView = rootView;
    this.fontResizeView = fontResizeView;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdjustNewsDetailTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdjustNewsDetailTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only to build layout params for the root.
    View root = inflater.inflate(R.layout.popup_adjust_news_detail_text_size, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdjustNewsDetailTextSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "fontResizeView";
      // If the view under font_resize_view is some other type than FontResizeView, the assignment
      // throws ClassCastException before the null check runs.
      FontResizeView fontResizeView = rootView.findViewById(R.id.font_resize_view);
      if (fontResizeView == null) {
        break missingId;
      }

      missingId = "textSize";
      TextView textSize = rootView.findViewById(R.id.textSize);
      if (textSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopupAdjustNewsDetailTextSizeBinding((ConstraintLayout) rootView, fontResizeView,
          textSize);
    }
    // For example, a tree that has font_resize_view but lacks the textSize id produces a message
    // ending in textSize.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
