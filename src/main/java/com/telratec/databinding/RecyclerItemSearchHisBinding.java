/*
 * Binds the recycler_item_search_his layout, which holds an icon ImageView and a name TextView
 * under a RelativeLayout root. The inflate overloads create the tree and call bind, which finds
 * both children by ID. bind then either returns a binding or throws, naming the first ID it could
 * not find.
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

public final class RecyclerItemSearchHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  private RecyclerItemSearchHisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recycler_item_search_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchHisBinding bind(@NonNull View rootView) {
    String missingId;
    // icon is checked before nameTv, so if both are absent the message names icon.
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new RecyclerItemSearchHisBinding((RelativeLayout) rootView, icon, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
