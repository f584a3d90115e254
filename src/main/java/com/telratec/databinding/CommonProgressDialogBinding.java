/*
 * Gives typed access to the single required TextView, tvMessage, in the common_progress_dialog
 * layout, under a LinearLayout root. Both inflate overloads end in bind. bind looks up tvMessage
 * and either throws a NullPointerException naming it or returns a binding holding the root and
 * that view.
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

public final class CommonProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private CommonProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent only when attachToParent is true;
    // in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.common_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new CommonProgressDialogBinding((LinearLayout) rootView, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
