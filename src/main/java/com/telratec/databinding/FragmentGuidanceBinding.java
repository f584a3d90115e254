/*
 * Wraps R.layout.fragment_guidance, exposing its LinearLayout root and the one ImageView with id
 * images. The inflate methods create the tree and call bind. bind throws a NullPointerException
 * naming "images" if that view is absent, and otherwise returns an instance whose fields are set
 * once.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView images;

  private FragmentGuidanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView images) {
    this.rootView = rootView;
    this.images = images;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached, so callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.images;
      missingId = "images";
      ImageView images = (ImageView) rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after the child lookup has passed.
      return new FragmentGuidanceBinding((LinearLayout) rootView, images);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
