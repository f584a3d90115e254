/*
 * Binds the activity_browse_mode layout, keeping a ConstraintLayout child, a FrameLayout and three
 * TextViews alongside the root. inflate builds the view tree, optionally adding it to a parent,
 * and passes it to bind. bind looks up the five children by id in declaration order and returns
 * the holder only once all are found; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityBrowseModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvStandMode;

  private ActivityBrowseModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flContainer,
      @NonNull TextView tvSearch, @NonNull TextView tvSet, @NonNull TextView tvStandMode) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flContainer = flContainer;
    this.tvSearch = tvSearch;
    this.tvSet = tvSet;
    this.tvStandMode = tvStandMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params matching that
    // parent; addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_browse_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseModeBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the root and its descendants, so these children may sit at any depth
      // inside the layout.
      id = R.id.clTop;
      missingId = "clTop";
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flContainer;
      missingId = "flContainer";
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      missingId = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSet;
      missingId = "tvSet";
      TextView tvSet = (TextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvStandMode;
      missingId = "tvStandMode";
      TextView tvStandMode = (TextView) rootView.findViewById(id);
      if (tvStandMode == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a ConstraintLayout, which is a
      // different view from the clTop child found above.
      return new ActivityBrowseModeBinding((ConstraintLayout) rootView, clTop, flContainer,
          tvSearch, tvSet, tvStandMode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
