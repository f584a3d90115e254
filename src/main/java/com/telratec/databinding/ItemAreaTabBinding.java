/*
 * Binds item_area_tab, whose root is itself a TextView, and exposes that view through getRoot and
 * the tvTab field.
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

public final class ItemAreaTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemAreaTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_area_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaTabBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only return the root itself. The lookup
    // succeeds only when the root carries R.id.tv_tab, and then tvTab and rootView are the same
    // object.
    TextView tvTab = rootView.findViewById(R.id.tv_tab);
    if (tvTab == null) {
      // The message uses the field name tvTab, not the resource name tv_tab.
      throw new NullPointerException("Missing required view with ID: ".concat("tvTab"));
    }
    return new ItemAreaTabBinding((TextView) rootView, tvTab);
  }
}
