/*
 * Binds a one-view layout, a LinearLayout root holding a single text view. inflate builds the tree
 * from the resource and passes it to bind. bind returns the holder when the text view is found and
 * throws otherwise.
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

public final class LayoutItemGovernmentTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGovernmentName;

  private LayoutItemGovernmentTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGovernmentName) {
    this.rootView = rootView;
    this.tvGovernmentName = tvGovernmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGovernmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGovernmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params here, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_government_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGovernmentTagBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // With only one lookup, the exception can only ever name "tvGovernmentName".
    missingId: {
      missingId = "tvGovernmentName";
      TextView tvGovernmentName = rootView.findViewById(R.id.tv_governmentName);
      if (tvGovernmentName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutItemGovernmentTagBinding((LinearLayout) rootView, tvGovernmentName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
