/*
 * Holds a reference to the single FrameLayout container inside the activity_web layout, whose root
 * is also a FrameLayout. The inflate methods build the layout and pass its root to bind. bind
 * finds the container by ID or throws a NullPointerException.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to FrameLayout, so another root type throws a
   * ClassCastException.
   */
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters here; attaching happens below, and true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // With just one lookup, a missing view throws at once, so no name has to be carried to a
    // shared throw.
    FrameLayout flContainer = rootView.findViewById(R.id.flContainer);
    if (flContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("flContainer"));
    }

    // findViewById also matches the root itself, so flContainer can be the same object as rootView
    // when the root carries that ID.
    return new ActivityWebBinding((FrameLayout) rootView, flContainer);
  }
}
