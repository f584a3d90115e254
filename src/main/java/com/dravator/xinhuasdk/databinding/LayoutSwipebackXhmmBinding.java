/*
 * Binds the layout_swipeback_xhmm tree, whose root is a SwipeBackLayout, and exposes the
 * SwipeBackLayout with ID swipe. With only one child to check, bind tests it directly and throws
 * naming swipe, without the labeled block the other bindings use.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;

public final class LayoutSwipebackXhmmBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final SwipeBackLayout swipe;

  private LayoutSwipebackXhmmBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below attaches it when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_swipeback_xhmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so this lookup succeeds if the root
    // itself carries the swipe ID.
    SwipeBackLayout swipe = rootView.findViewById(R.id.swipe);
    if (swipe == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("swipe"));
    }

    // A root of any type other than SwipeBackLayout throws ClassCastException at this cast.
    return new LayoutSwipebackXhmmBinding((SwipeBackLayout) rootView, swipe);
  }
}
