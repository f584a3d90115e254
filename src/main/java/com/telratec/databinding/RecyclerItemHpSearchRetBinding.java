/*
 * Binds the recycler_item_hp_search_ret layout, whose root is a RelativeLayout, to an image view
 * and two text views. Callers either inflate through one of the two inflate overloads or pass an
 * existing root to bind directly. Both paths end in bind, which resolves icon, tvName and tvUnit
 * in order and constructs the object only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first missing field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemHpSearchRetBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  private RecyclerItemHpSearchRetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHpSearchRetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHpSearchRetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater. Passing true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_hp_search_ret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHpSearchRetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvName";
      // If icon is found but tvName is not, missingId has already moved to "tvName", so the
      // message names tvName.
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a non-RelativeLayout root throws
      // ClassCastException here.
      return new RecyclerItemHpSearchRetBinding((RelativeLayout) rootView, icon, tvName, tvUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
