/*
 * Maps the empty_loading_sdk_v2 layout onto typed fields: a loading image, a Loading progress view
 * from the xinhuasdk widget package, a text view and the layout_error container, all under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks each of the four
 * ids in turn, then casts the root and builds the binding through the private constructor.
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
import com.dravator.xinhuasdk.widget.load.Loading;

public final class EmptyLoadingSdkV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyLoading;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Typed as the library's Loading widget. If the view under loadingProgressView is of another
   * class, the assignment in bind throws a ClassCastException instead of reporting the view as
   * missing.
   */
  @NonNull
  public final Loading loadingProgressView;

  @NonNull
  public final TextView tvEmptyLoading;

  private EmptyLoadingSdkV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyLoading, @NonNull LinearLayout layoutError,
      @NonNull Loading loadingProgressView, @NonNull TextView tvEmptyLoading) {
    this.rootView = rootView;
    this.ivEmptyLoading = ivEmptyLoading;
    this.layoutError = layoutError;
    this.loadingProgressView = loadingProgressView;
    this.tvEmptyLoading = tvEmptyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoadingSdkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoadingSdkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_loading_sdk_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoadingSdkV2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "ivEmptyLoading";
      ImageView ivEmptyLoading = rootView.findViewById(R.id.ivEmptyLoading);
      if (ivEmptyLoading == null) {
        break missingId;
      }

      missingId = "layoutError";
      LinearLayout layoutError = rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "loadingProgressView";
      Loading loadingProgressView = rootView.findViewById(R.id.loadingProgressView);
      if (loadingProgressView == null) {
        break missingId;
      }

      missingId = "tvEmptyLoading";
      TextView tvEmptyLoading = rootView.findViewById(R.id.tvEmptyLoading);
      if (tvEmptyLoading == null) {
        break missingId;
      }

      return new EmptyLoadingSdkV2Binding((LinearLayout) rootView, ivEmptyLoading, layoutError,
          loadingProgressView, tvEmptyLoading);
    }
    // Only lookups that came back null lead here; for example, a layout lacking
    // loadingProgressView produces "Missing required view with ID: loadingProgressView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
