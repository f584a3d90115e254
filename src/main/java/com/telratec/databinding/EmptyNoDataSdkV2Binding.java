/*
 * Binds the empty_no_data_sdk_v2 layout, a LinearLayout root with a no-data image, a text view and
 * the layout_error container, to typed fields. inflate and bind share one path: the tree is made
 * and optionally added to a parent. Then bind checks each id in order and either builds the
 * binding or throws, naming the first absent view.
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

public final class EmptyNoDataSdkV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvEmptyNoData;

  private EmptyNoDataSdkV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyNoData,
      @NonNull LinearLayout layoutError, @NonNull TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.layoutError = layoutError;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, typed as LinearLayout because bind cast the root
    // to that class.
    return rootView;
  }

  @NonNull
  public static EmptyNoDataSdkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoDataSdkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater and applied by addView below, so a null parent
    // with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_no_data_sdk_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoDataSdkV2Binding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "ivEmptyNoData";
      ImageView ivEmptyNoData = rootView.findViewById(R.id.ivEmptyNoData);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      missingId = "layoutError";
      LinearLayout layoutError = rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "tvEmptyNoData";
      TextView tvEmptyNoData = rootView.findViewById(R.id.tvEmptyNoData);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned views; a root that is not a LinearLayout
      // still throws a ClassCastException.
      return new EmptyNoDataSdkV2Binding((LinearLayout) rootView, ivEmptyNoData, layoutError,
          tvEmptyNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
