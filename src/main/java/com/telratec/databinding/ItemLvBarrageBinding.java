/*
 * Inflates or wraps the barrage list item layout and keeps a typed reference to its one text view.
 * Both inflate overloads end in bind, which finds the view by ID under the given root and either
 * builds the binding or throws with the name of the missing field.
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

public final class ItemLvBarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItem;

  private ItemLvBarrageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false lets the root take layout params from
    // the parent without being added yet. The add happens below, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_lv_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvBarrageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after the ID lookup has already succeeded.
      return new ItemLvBarrageBinding((RelativeLayout) rootView, tvItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
