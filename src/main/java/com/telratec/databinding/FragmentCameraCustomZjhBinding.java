/*
 * Binds the fragment_camera_custom_zjh layout, whose root is a ChildClickableRelativeLayout, and
 * exposes rlMain of the same type. inflate creates the tree and calls bind. bind finds rlMain
 * under the root and throws a NullPointerException naming it when it is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.childclickable.ChildClickableRelativeLayout;

public final class FragmentCameraCustomZjhBinding implements ViewBinding {
  @NonNull
  private final ChildClickableRelativeLayout rootView;

  @NonNull
  public final ChildClickableRelativeLayout rlMain;

  private FragmentCameraCustomZjhBinding(@NonNull ChildClickableRelativeLayout rootView,
      @NonNull ChildClickableRelativeLayout rlMain) {
    this.rootView = rootView;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public ChildClickableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraCustomZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraCustomZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_custom_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view, bind checks it directly instead of through a labelled block; the exception
   * message has the same form.
   */
  @NonNull
  public static FragmentCameraCustomZjhBinding bind(@NonNull View rootView) {
    ChildClickableRelativeLayout rlMain = rootView.findViewById(R.id.rlMain);
    if (rlMain == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlMain"));
    }

    // If the root itself has the rlMain id, findViewById returns the root, so rlMain and getRoot()
    // would be one object. A root of any other class throws a ClassCastException here.
    return new FragmentCameraCustomZjhBinding((ChildClickableRelativeLayout) rootView, rlMain);
  }
}
