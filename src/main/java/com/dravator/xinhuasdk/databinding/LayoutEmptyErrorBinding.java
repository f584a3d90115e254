/*
 * Binds the layout_empty_error tree, giving direct access to its image and text so callers can
 * fill in an error state without repeated lookups. inflate creates the tree, optionally adds it to
 * a parent, and passes it to bind. bind checks that both children exist under the root and throws,
 * naming the first absent one, if either is missing.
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

public final class LayoutEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyError;

  private LayoutEmptyErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyError,
      @NonNull TextView tvEmptyError) {
    this.rootView = rootView;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyError = tvEmptyError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and addView below does the
    // attach, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyErrorBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The image is checked first, so when both children are absent the message names ivEmptyError.
    missingId: {
      id = R.id.ivEmptyError;
      missingName = "ivEmptyError";
      ImageView ivEmptyError = rootView.findViewById(id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyError;
      missingName = "tvEmptyError";
      TextView tvEmptyError = rootView.findViewById(id);
      if (tvEmptyError == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutEmptyErrorBinding((LinearLayout) rootView, ivEmptyError, tvEmptyError);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
