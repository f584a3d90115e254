/*
 * Wraps the popup_select_acator layout, a LinearLayout root with a RecyclerView and a cancel
 * TextView, in typed fields. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up rv_list and then tv_cancel, and builds the object only if both are found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class PopupSelectAcatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  private PopupSelectAcatorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectAcatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectAcatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does that when requested.
    View root = inflater.inflate(R.layout.popup_select_acator, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectAcatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "rvList";
      // If the view with id rv_list is not a RecyclerView, this assignment throws
      // ClassCastException.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupSelectAcatorBinding((LinearLayout) rootView, rvList, tvCancel);
    }
    // When both ids are missing, the message names only rvList, because that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
