/*
 * Holds typed references into the view tree of the fragment_matiss_main_zjh layout: a
 * ConstraintLayout root and one FrameLayout child. Both inflate overloads end in bind, which finds
 * the child by id and throws if it is absent, so any binding returned holds non-null views.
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

public final class FragmentMatissMainZjhBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
  
  @NonNull
    public final FrameLayout fragmentContainerView;

    private FragmentMatissMainZjhBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMatissMainZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatissMainZjhBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the view is then attached by
    // hand only when asked. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_matiss_main_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatissMainZjhBinding bind(@NonNull View rootView) {
    int id;
    // name of the first required view that could not be found
    String missingId;
    missingId:
    {
      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
          missingId = "fragmentContainerView";
          break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentMatissMainZjhBinding((ConstraintLayout) rootView, fragmentContainerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
