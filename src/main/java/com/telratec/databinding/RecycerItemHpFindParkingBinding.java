/*
 * Binds the recycer_item_hp_find_parking row: a RelativeLayout root with a distance text, a status
 * image and a name text. inflate creates the row and delegates to bind, which checks the three
 * children in a fixed order before constructing the binding.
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

public final class RecycerItemHpFindParkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView nameTv;

  private RecycerItemHpFindParkingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView disTv, @NonNull ImageView ivStatus, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.disTv = disTv;
    this.ivStatus = ivStatus;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycerItemHpFindParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycerItemHpFindParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps bind working on the row root; attachment, when asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycer_item_hp_find_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycerItemHpFindParkingBinding bind(@NonNull View rootView) {
    // Lookups run disTv, ivStatus, nameTv. If ivStatus is missing, the message names ivStatus and
    // nameTv is never searched.
    String missingId;
    missingId: {
      missingId = "disTv";
      TextView disTv = (TextView) rootView.findViewById(R.id.disTv);
      if (disTv == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = (ImageView) rootView.findViewById(R.id.ivStatus);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, after the three children were found.
      return new RecycerItemHpFindParkingBinding((RelativeLayout) rootView, disTv, ivStatus,
          nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
