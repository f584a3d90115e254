/*
 * Binds the view_top_space layout, which has no ID-bearing children, so the binding holds only the
 * root View; inflate creates it and bind wraps it.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ViewTopSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTopSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.view_top_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only error bind can raise,
    // and it names the argument rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTopSpaceBinding(rootView);
  }
}
