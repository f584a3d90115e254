/*
 * Binds the digital_item_layout layout, whose LinearLayout root holds one image view, to typed
 * fields. inflate builds the tree and bind resolves sdv_logo under the root. The private
 * constructor is reached only through bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DigitalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sdvLogo;

  private DigitalItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView sdvLogo) {
    this.rootView = rootView;
    this.sdvLogo = sdvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.digital_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "sdvLogo";
      ImageView sdvLogo = rootView.findViewById(R.id.sdv_logo);
      if (sdvLogo == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the inflated or passed root is not a
      // LinearLayout.
      return new DigitalItemLayoutBinding((LinearLayout) rootView, sdvLogo);
    }
    // Reached only when sdv_logo is absent, and it reports the name sdvLogo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
