/*
 * Binds the layout_empty_loading tree: a Loading widget and a text view under a LinearLayout root.
 * The single-argument inflate delegates to the three-argument one with no parent, which inflates,
 * optionally attaches and then calls bind. bind looks both children up by ID and returns a holder
 * only when both exist, else it throws with the missing view's name.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class LayoutEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's Loading widget; the lookup result is assigned straight to this type, so
   * the view with this ID must be a Loading or a subclass or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final Loading loadingProgress;

  @NonNull
  public final TextView tvEmptyLoading;

  private LayoutEmptyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull Loading loadingProgress, @NonNull TextView tvEmptyLoading) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvEmptyLoading = tvEmptyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLoadingBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName tracks the view being searched, so a break reports loadingProgress if that is
    // absent, otherwise tvEmptyLoading.
    missingId: {
      id = R.id.loadingProgress;
      missingName = "loadingProgress";
      Loading loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvEmptyLoading;
      missingName = "tvEmptyLoading";
      TextView tvEmptyLoading = rootView.findViewById(id);
      if (tvEmptyLoading == null) {
        break missingId;
      }

      return new LayoutEmptyLoadingBinding((LinearLayout) rootView, loadingProgress,
          tvEmptyLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
