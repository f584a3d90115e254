/*
 * Binds ngv_item_in_edit_mode, a FrameLayout root with one TextView. inflate builds the layout
 * detached and optionally adds it to parent. It then calls bind, which wraps the root with the
 * found text view or throws naming tvItem.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/** Binding for "ngv_item_in_edit_mode". */
public final class NgvItemInEditModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItem;

  private NgvItemInEditModeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgvItemInEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. A non-null parent still supplies
   * LayoutParams when attachToParent is false.
   */
  @NonNull
  public static NgvItemInEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ngv_item_in_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup runs before the FrameLayout cast. A root with no tvItem therefore reports
   * the missing ID even if it is also the wrong type.
   */
  @NonNull
  public static NgvItemInEditModeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tvItem;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        missingId = "tvItem";
        break missingId;
      }

      // Reached only when tvItem was found. The cast fails with a ClassCastException if the root
      // is not a FrameLayout.
      return new NgvItemInEditModeBinding((FrameLayout) rootView, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
