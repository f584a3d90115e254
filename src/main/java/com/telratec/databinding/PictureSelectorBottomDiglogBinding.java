/*
 * Inflates or wraps the picture_selector_bottom_diglog layout and gives typed access to its three
 * TextView children. Both inflate overloads end in bind, which looks up each child by id and then
 * calls the private constructor. If any child is absent, bind throws instead of returning a
 * partial object, so every public field is non-null once an instance exists.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class PictureSelectorBottomDiglogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPhotoFormAlbum;

  @NonNull
  public final TextView tvPhotoFormCamear;

  private PictureSelectorBottomDiglogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvPhotoFormAlbum,
      @NonNull TextView tvPhotoFormCamear) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvPhotoFormAlbum = tvPhotoFormAlbum;
    this.tvPhotoFormCamear = tvPhotoFormCamear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectorBottomDiglogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectorBottomDiglogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout params here;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.picture_selector_bottom_diglog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectorBottomDiglogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      missingId = "tvPhotoFormAlbum";
      TextView tvPhotoFormAlbum = rootView.findViewById(R.id.tv_photoFormAlbum);
      if (tvPhotoFormAlbum == null) {
        break missingId;
      }

      missingId = "tvPhotoFormCamear";
      TextView tvPhotoFormCamear = rootView.findViewById(R.id.tv_photoFormCamear);
      if (tvPhotoFormCamear == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PictureSelectorBottomDiglogBinding((LinearLayout) rootView, tvCancle,
          tvPhotoFormAlbum, tvPhotoFormCamear);
    }
    // For example, if tv_cancle is found but tv_photoFormAlbum is not, the message ends with
    // tvPhotoFormAlbum, which is the field name and not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
