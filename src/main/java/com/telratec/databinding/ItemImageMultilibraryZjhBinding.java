/*
 * Binds a frame-layout item with two required image children, one for a photo and one for a cancel
 * control. The inflate overloads create the view tree and delegate to bind. bind checks both ids
 * in order and builds the holder only when both views exist.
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

import com.telratec.R;

public final class ItemImageMultilibraryZjhBinding implements ViewBinding {
  /**
   * Exposed through getRoot as FrameLayout; bind's cast assumes the layout's top element has that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPhoto;

  private ItemImageMultilibraryZjhBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMultilibraryZjhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMultilibraryZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; the explicit
    // addView does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_multilibrary_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMultilibraryZjhBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    // Set before each of the two lookups; if imgCancel is present but imgPhoto is not, the message
    // names "imgPhoto".
    String missingId;
    missingId: {
      id = R.id.imgCancel;
      missingId = "imgCancel";
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      missingId = "imgPhoto";
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast to FrameLayout throws ClassCastException
      // if the root has another type.
      return new ItemImageMultilibraryZjhBinding((FrameLayout) rootView, imgCancel, imgPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
