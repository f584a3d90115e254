/*
 * Binds the action_item_text layout, whose RelativeLayout root holds only an introduction text
 * view and a time text view. inflate builds the tree, and bind resolves both children or throws,
 * naming the first one that is absent.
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

public final class ActionItemTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTime;

  private ActionItemTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvIntroduction = tvIntroduction;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.action_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemTextBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    // With two lookups, a missing tv_introduction reports "tvIntroduction" and stops before
    // tv_time is checked.
    missingId: {
      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is some other
      // type.
      return new ActionItemTextBinding((RelativeLayout) rootView, tvIntroduction, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
