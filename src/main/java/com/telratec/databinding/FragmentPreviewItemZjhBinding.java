/*
 * Binds a FrameLayout root that must contain a PhotoView and an ImageView, looking both up once in
 * bind and keeping them as final fields. Both inflate overloads end in bind, so every instance has
 * both views set, or no instance is created at all.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telratec.R;

public final class FragmentPreviewItemZjhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final ImageView videoPlayButton;

  /**
   * Reachable only from bind, which has already checked both views for null.
   */
  private FragmentPreviewItemZjhBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imageView, @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentPreviewItemZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewItemZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attachToParent controls a separate addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_preview_item_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image_view first and then video_play_button. A missing view is reported by its field
   * name, so a layout without image_view throws with "Missing required view with ID: imageView".
   */
  @NonNull
  public static FragmentPreviewItemZjhBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view;
      missingId = "imageView";
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      missingId = "videoPlayButton";
      ImageView videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout.
      return new FragmentPreviewItemZjhBinding((FrameLayout) rootView, imageView, videoPlayButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
