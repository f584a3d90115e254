/*
 * Wraps the view_preview_video_player layout in typed references to its RelativeLayout root, a
 * ProgressBar and a nested RelativeLayout. Both inflate overloads build the tree and pass it to
 * bind, which looks up each required child by ID and throws on the first one absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ViewPreviewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private ViewPreviewVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params.
    // Attaching is done by hand below, and a true flag with a null parent makes addView throw.
    @NonNull View root = inflater.inflate(R.layout.view_preview_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its name and breaks out of this labelled block to the single
    // throw, so only the first missing view is reported.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        missingId = "surfaceContainer";
        break missingId;
      }

      return new ViewPreviewVideoPlayerBinding((RelativeLayout) rootView, loading, surfaceContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
