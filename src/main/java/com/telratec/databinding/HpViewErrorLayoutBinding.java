/*
 * Binds the hp_view_error_layout layout: the Loading widget animProgress, the ImageView
 * imgErrorLayout, the LinearLayout layoutError and the TextView tvErrorLayout, beside its
 * LinearLayout root. inflate produces the tree and calls bind. bind resolves the four views by ID
 * in field order and builds the binding only when each lookup succeeds; otherwise it throws naming
 * the first absent field.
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

/**
 * A view binding for {@code R.layout.hp_view_error_layout}.
 *
 */
public final class HpViewErrorLayoutBinding implements ViewBinding {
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

  private HpViewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Loading animProgress,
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
  public static HpViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, with attachToRoot false, so the single addView
    // below controls attaching.
    View root = inflater.inflate(R.layout.hp_view_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpViewErrorLayoutBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.animProgress;
      missingId = "animProgress";
      // The lookup result is typed as Loading, so the view with this ID must be a Loading instance
      // or the assignment fails with ClassCastException.
      Loading animProgress = rootView.findViewById(id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      missingId = "imgErrorLayout";
      ImageView imgErrorLayout = rootView.findViewById(id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.layout_error;
      missingId = "layoutError";
      // layoutError and the root share the LinearLayout type but are held in separate fields; the
      // root is reached through getRoot().
      LinearLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      missingId = "tvErrorLayout";
      TextView tvErrorLayout = rootView.findViewById(id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new HpViewErrorLayoutBinding((LinearLayout) rootView, animProgress, imgErrorLayout,
          layoutError, tvErrorLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
