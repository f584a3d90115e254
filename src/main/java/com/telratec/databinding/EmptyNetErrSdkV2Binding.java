/*
 * Holds typed references to the empty_net_err_sdk_v2 layout: a no-network image, its text and the
 * layout_error container under a LinearLayout root. Callers either inflate it, which makes the
 * tree and binds it, or bind an existing tree. Both paths end in bind, which resolves three ids
 * and stops at the first one not found; if all are found, it builds the binding.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class EmptyNetErrSdkV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoNetWork;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvEmptyNoNetWork;

  /**
   * Private, so every instance comes from bind and every field is non-null once built.
   */
  private EmptyNetErrSdkV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoNetWork, @NonNull LinearLayout layoutError,
      @NonNull TextView tvEmptyNoNetWork) {
    this.rootView = rootView;
    this.ivEmptyNoNetWork = ivEmptyNoNetWork;
    this.layoutError = layoutError;
    this.tvEmptyNoNetWork = tvEmptyNoNetWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNetErrSdkV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the inflater and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNetErrSdkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_net_err_sdk_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNetErrSdkV2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "ivEmptyNoNetWork";
      ImageView ivEmptyNoNetWork = rootView.findViewById(R.id.ivEmptyNoNetWork);
      if (ivEmptyNoNetWork == null) {
        break missingId;
      }

      missingId = "layoutError";
      LinearLayout layoutError = rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "tvEmptyNoNetWork";
      TextView tvEmptyNoNetWork = rootView.findViewById(R.id.tvEmptyNoNetWork);
      if (tvEmptyNoNetWork == null) {
        break missingId;
      }

      return new EmptyNetErrSdkV2Binding((LinearLayout) rootView, ivEmptyNoNetWork, layoutError,
          tvEmptyNoNetWork);
    }
    // Names come from the fields, so a missing ivEmptyNoNetWork id reports ivEmptyNoNetWork, while
    // a missing layout_error reports layoutError.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
