/*
 * Binds the recycer_item_hp_find_wc row, a RelativeLayout root holding two text views with ids
 * disTv and nameTv. inflate builds the row and hands it to bind, which checks both views before
 * creating the binding.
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

public final class RecycerItemHpFindWcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final TextView nameTv;

  private RecycerItemHpFindWcBinding(@NonNull RelativeLayout rootView, @NonNull TextView disTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.disTv = disTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycerItemHpFindWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycerItemHpFindWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException in addView below.
    View root = inflater.inflate(R.layout.recycer_item_hp_find_wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycerItemHpFindWcBinding bind(@NonNull View rootView) {
    // missingId tracks the view being searched, so the thrown message names disTv if both are
    // absent, because disTv is checked first.
    String missingId;
    missingId: {
      missingId = "disTv";
      TextView disTv = (TextView) rootView.findViewById(R.id.disTv);
      if (disTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      return new RecycerItemHpFindWcBinding((RelativeLayout) rootView, disTv, nameTv);
    }
    // This line is reached only by a break; a successful run returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
