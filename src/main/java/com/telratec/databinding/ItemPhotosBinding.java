/*
 * Binds layout item_photos to a RelativeLayout root and two required ImageViews. inflate builds
 * the tree and passes its root to bind. bind finds img_photo_delete, then img_pick_photo, and
 * returns a binding only when both exist; otherwise it throws a NullPointerException naming the
 * first missing field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhotoDelete;

  @NonNull
  public final ImageView imgPickPhoto;

  /**
   * Private; instances come only from bind.
   */
  private ItemPhotosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhotoDelete,
      @NonNull ImageView imgPickPhoto) {
    this.rootView = rootView;
    this.imgPhotoDelete = imgPhotoDelete;
    this.imgPickPhoto = imgPickPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment under the caller's flag, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "imgPhotoDelete";
      ImageView imgPhotoDelete = rootView.findViewById(R.id.img_photo_delete);
      if (imgPhotoDelete == null) {
        break missingId;
      }

      // If img_photo_delete was missing, the block has already exited, so each call reports at
      // most one missing view.
      missingId = "imgPickPhoto";
      ImageView imgPickPhoto = rootView.findViewById(R.id.img_pick_photo);
      if (imgPickPhoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ItemPhotosBinding((RelativeLayout) rootView, imgPhotoDelete, imgPickPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
