/*
 * Binds the view_error_layout resource to typed fields. Both inflate overloads build the view tree
 * and pass it to bind, and bind also accepts a tree that already exists. bind looks up four child
 * views by ID, casts the root to LinearLayout and fills the public final fields. Callers reach the
 * children through those fields and the root through getRoot.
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
import com.dravator.xinhuasdk.widget.load.Loading;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvErrorLayout;

  private ViewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout layoutError,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutError = layoutError;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants it attached, so the layout's
    // own root comes back rather than the parent. The parent supplies only layout params, and
    // addView follows. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step records its field name before the lookup, so a break carries the first view not
    // found. For example, if img_error_layout is absent, the exception names "imgErrorLayout" and
    // the later lookups never run.
    missingId: {
      missingId = "animProgress";
      Loading animProgress = (Loading) rootView.findViewById(R.id.animProgress);
      if (animProgress == null) {
        break missingId;
      }

      missingId = "imgErrorLayout";
      ImageView imgErrorLayout = (ImageView) rootView.findViewById(R.id.img_error_layout);
      if (imgErrorLayout == null) {
        break missingId;
      }

      missingId = "layoutError";
      LinearLayout layoutError = (LinearLayout) rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "tvErrorLayout";
      TextView tvErrorLayout = (TextView) rootView.findViewById(R.id.tv_error_layout);
      if (tvErrorLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all four children were found.
      return new ViewErrorLayoutBinding((LinearLayout) rootView, animProgress, imgErrorLayout,
          layoutError, tvErrorLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
