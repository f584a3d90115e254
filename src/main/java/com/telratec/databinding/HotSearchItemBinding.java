/*
 * Binds one hot_search_item row: the plain View idLineRight and the TextView tvHotSearchItem under
 * a RelativeLayout root. inflate builds the row and defers to bind. bind looks each view up by ID
 * in field order and either returns a filled binding or throws naming the first one it could not
 * find.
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

/**
 * A view binding for {@code R.layout.hot_search_item}.
 *
 */
public final class HotSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View idLineRight;

  @NonNull
  public final TextView tvHotSearchItem;

  private HotSearchItemBinding(@NonNull RelativeLayout rootView, @NonNull View idLineRight,
      @NonNull TextView tvHotSearchItem) {
    this.rootView = rootView;
    this.idLineRight = idLineRight;
    this.tvHotSearchItem = tvHotSearchItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hot_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchItemBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The resource ID is id_line_right while the field and message use idLineRight; the
      // exception carries the field name, not the ID name.
      id = R.id.id_line_right;
      missingId = "idLineRight";
      View idLineRight = rootView.findViewById(id);
      if (idLineRight == null) {
        break missingId;
      }

      id = R.id.tv_hotSearchItem;
      missingId = "tvHotSearchItem";
      // Typed as TextView, so the view with this ID must be a TextView or a subclass, or the
      // assignment fails with ClassCastException.
      TextView tvHotSearchItem = rootView.findViewById(id);
      if (tvHotSearchItem == null) {
        break missingId;
      }

      return new HotSearchItemBinding((RelativeLayout) rootView, idLineRight, tvHotSearchItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
