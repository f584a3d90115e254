/*
 * Binds the item_label_ai layout, whose root is itself a TextView, to a single tvTag field. Both
 * inflate overloads end in bind, which looks the view up by id and throws NullPointerException
 * naming tvTag if it is missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemLabelAiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * View.findViewById also matches the view it is called on, so if the root TextView carries the
   * id tvTag, this field and getRoot() are the same object.
   */
  @NonNull
  public final TextView tvTag;

  private ItemLabelAiBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelAiBinding bind(@NonNull View rootView) {
    // Look up the required child; report it by name if it is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tvTag;
      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a TextView; any other root type throws
      // ClassCastException.
      return new ItemLabelAiBinding((TextView) rootView, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
