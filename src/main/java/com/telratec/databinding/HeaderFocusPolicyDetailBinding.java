/*
 * Gives typed access to the one AspectRatioImageView in the header_focus_policy_detail layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds the image
 * view by ID and stores it with the LinearLayout root in final fields. If the view is missing,
 * bind throws instead of returning a half-filled binding.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

/**
 * A view binding for {@code R.layout.header_focus_policy_detail}.
 *
 */
public final class HeaderFocusPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView aspectRatioImageView;

  private HeaderFocusPolicyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView aspectRatioImageView) {
    this.rootView = rootView;
    this.aspectRatioImageView = aspectRatioImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFocusPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFocusPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it; attaching happens
    // below, and when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.header_focus_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFocusPolicyDetailBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.aspectRatioImageView;
      missingId = "aspectRatioImageView";
      AspectRatioImageView aspectRatioImageView = rootView.findViewById(id);
      if (aspectRatioImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root view fails here.
      return new HeaderFocusPolicyDetailBinding((LinearLayout) rootView, aspectRatioImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
