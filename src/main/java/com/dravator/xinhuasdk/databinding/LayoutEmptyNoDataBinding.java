/*
 * Binds the layout_empty_no_data tree, exposing its image and text for an empty-data state.
 * Callers inflate it, with or without a parent, or pass an existing root to bind. bind fails fast
 * with a NullPointerException naming the first missing child, so a returned holder always has both
 * fields set.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class LayoutEmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final TextView tvEmptyNoData;

  private LayoutEmptyNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoData, @NonNull TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params; attachment happens below through addView.
    View root = inflater.inflate(R.layout.layout_empty_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDataBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Checks run image first, then text, and only the first missing one is named.
    missingId: {
      id = R.id.ivEmptyNoData;
      missingName = "ivEmptyNoData";
      ImageView ivEmptyNoData = rootView.findViewById(id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      missingName = "tvEmptyNoData";
      TextView tvEmptyNoData = rootView.findViewById(id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutEmptyNoDataBinding((LinearLayout) rootView, ivEmptyNoData, tvEmptyNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
