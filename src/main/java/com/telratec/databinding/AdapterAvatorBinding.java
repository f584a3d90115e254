/*
 * Wraps the adapter_avator layout, whose root is itself an ImageView, and exposes it through both
 * getRoot and imgAvator. The inflate methods build the layout and pass the root to bind, which
 * checks for the img_avator ID and throws a NullPointerException if it is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class AdapterAvatorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ImageView, so any other root type throws a
   * ClassCastException.
   */
  private final ImageView rootView;

  @NonNull
  public final ImageView imgAvator;

  private AdapterAvatorBinding(@NonNull ImageView rootView, @NonNull ImageView imgAvator) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAvatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAvatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only gives layout parameters; attaching is done below, and true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_avator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAvatorBinding bind(@NonNull View rootView) {
    // An ImageView has no children, so on a successful bind this lookup can only have matched the
    // root itself, making imgAvator the same object as rootView.
    ImageView imgAvator = rootView.findViewById(R.id.img_avator);
    if (imgAvator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imgAvator"));
    }

    return new AdapterAvatorBinding((ImageView) rootView, imgAvator);
  }
}
