/*
 * Binds picture_image_preview, a FrameLayout holding a play icon, a SubsamplingScaleImageView and
 * a PhotoView. inflate always inflates detached, attaches through addView when asked, and calls
 * bind. bind finds the three children in the order ivPlay, longImg, previewImage. It returns a
 * binding only when all are present, otherwise it throws naming the first one missing.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.telratec.R;

/** Binding for "picture_image_preview". */
public final class PictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the subsampling-scale-image-view library's class, so the view with ID longImg must be
   * an instance of it. A plain ImageView with that ID would fail with a ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView longImg;

  /**
   * Typed as PhotoView, so the layout's preview_image must be that class or a subclass of it.
   */
  @NonNull
  public final PhotoView previewImage;

  private PictureImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SubsamplingScaleImageView longImg, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.longImg = longImg;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView is called on it after
   * inflation.
   */
  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both longImg and preview_image are missing, the message names longImg, because it is
   * checked first.
   */
  @NonNull
  public static PictureImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        missingId = "ivPlay";
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = rootView.findViewById(id);
      if (longImg == null) {
        missingId = "longImg";
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        missingId = "previewImage";
        break missingId;
      }

      return new PictureImagePreviewBinding((FrameLayout) rootView, ivPlay, longImg, previewImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
