/*
 * Binds the item_ai_try layout, a ConstraintLayout root holding two text views, and exposes both
 * as final fields. inflate creates the hierarchy and hands it to bind, which checks that both
 * views exist before the private constructor runs.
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

public final class ItemAiTryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  private ItemAiTryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; that call throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_ai_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTryBinding bind(@NonNull View rootView) {
    String id;
    // tvTitle is checked before tvTry. When both are absent the exception names only tvTitle,
    // because the first break skips the second lookup.
    missingId: {
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      TextView tvTry = rootView.findViewById(R.id.tvTry);
      if (tvTry == null) {
        id = "tvTry";
        break missingId;
      }
      // The root must be a ConstraintLayout; another root type throws a ClassCastException here.
      return new ItemAiTryBinding((ConstraintLayout) rootView, tvTitle, tvTry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
