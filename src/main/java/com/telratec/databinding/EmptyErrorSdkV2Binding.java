/*
 * Gives typed access to the empty_error_sdk_v2 layout: an error image, a text view and the
 * layout_error container under a LinearLayout root. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then hands it to bind. bind resolves the three ids in a fixed
 * order and stops at the first one that is not found.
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

public final class EmptyErrorSdkV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyError;

  /**
   * Found by findViewById, which also checks the root itself. If the root carries layout_error,
   * this field and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvEmptyError;

  private EmptyErrorSdkV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyError,
      @NonNull LinearLayout layoutError, @NonNull TextView tvEmptyError) {
    this.rootView = rootView;
    this.ivEmptyError = ivEmptyError;
    this.layoutError = layoutError;
    this.tvEmptyError = tvEmptyError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyErrorSdkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyErrorSdkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_error_sdk_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyErrorSdkV2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    // The order of the checks decides the report: if both layout_error and tvEmptyError are
    // missing, the message names layoutError, the earlier of the two.
    missingId: {
      missingId = "ivEmptyError";
      ImageView ivEmptyError = rootView.findViewById(R.id.ivEmptyError);
      if (ivEmptyError == null) {
        break missingId;
      }

      missingId = "layoutError";
      LinearLayout layoutError = rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "tvEmptyError";
      TextView tvEmptyError = rootView.findViewById(R.id.tvEmptyError);
      if (tvEmptyError == null) {
        break missingId;
      }

      // All three views are non-null here, so only the root cast can still fail.
      return new EmptyErrorSdkV2Binding((LinearLayout) rootView, ivEmptyError, layoutError,
          tvEmptyError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
