/*
 * Binds the recycer_item_share row, a RelativeLayout root holding one ImageView with id icon.
 * inflate builds the row and delegates to bind, which checks the image before wrapping both views.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecycerItemShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  private RecycerItemShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycerItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycerItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the row root itself; attaching to a null parent when
    // the flag is true throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycer_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycerItemShareBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // A missing icon breaks out before this line and throws with that name; a wrongly typed icon
      // or root throws ClassCastException.
      return new RecycerItemShareBinding((RelativeLayout) rootView, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
