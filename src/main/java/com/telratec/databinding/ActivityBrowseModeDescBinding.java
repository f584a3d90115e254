/*
 * Wraps the activity_browse_mode_desc layout and exposes two TextViews from it; inflate creates
 * the view tree and bind resolves both children by id, returning the holder or throwing a
 * NullPointerException that names the first child not found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityBrowseModeDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStandMode;

  @NonNull
  public final TextView tvTitle;

  private ActivityBrowseModeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStandMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvStandMode = tvStandMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseModeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and a false flag, so the root is inflated detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseModeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_mode_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseModeDescBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by name.
    int id;
    // missingId is assigned before every break, which satisfies Java's definite-assignment rule
    // for its use in the throw below.
    String missingId;
    // tvStandMode is checked before tvTitle, so when both are absent the message names
    // tvStandMode.
    missingId: {
      id = R.id.tvStandMode;
      missingId = "tvStandMode";
      TextView tvStandMode = (TextView) rootView.findViewById(id);
      if (tvStandMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the bound view itself to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityBrowseModeDescBinding((ConstraintLayout) rootView, tvStandMode, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
