/*
 * Binds the single FrameLayout with id fragmentContainerView inside
 * R.layout.fragment_containerview_zjh, exposing it and the ConstraintLayout root. inflate builds
 * the tree and delegates to bind, which throws a NullPointerException naming
 * "fragmentContainerView" if that id is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentContainerviewZjhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  private FragmentContainerviewZjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerviewZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerviewZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root even when
    // a parent is given. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_containerview_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerviewZjhBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragmentContainerView;
      missingId = "fragmentContainerView";
      FrameLayout fragmentContainerView = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with a different root class
      // throws ClassCastException after the child lookup has already succeeded.
      return new FragmentContainerviewZjhBinding((ConstraintLayout) rootView,
          fragmentContainerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
