/*
 * Binds the layout_empty_no_network tree, a LinearLayout root with an image and a text for a
 * no-network state. Each inflate path ends in bind, which resolves the two children by ID and
 * hands them to the private constructor, or throws naming the child it could not find. Field names
 * and messages use the same spelling as the IDs, ivEmptyNoNetWork and tvEmptyNoNetWork.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class LayoutEmptyNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoNetWork;

  @NonNull
  public final TextView tvEmptyNoNetWork;

  private LayoutEmptyNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoNetWork, @NonNull TextView tvEmptyNoNetWork) {
    this.rootView = rootView;
    this.ivEmptyNoNetWork = ivEmptyNoNetWork;
    this.tvEmptyNoNetWork = tvEmptyNoNetWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly below.
    View root = inflater.inflate(R.layout.layout_empty_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is updated before each search, so the exception names exactly the child that was
    // absent, the image taking precedence when both are.
    missingId: {
      id = R.id.ivEmptyNoNetWork;
      missingName = "ivEmptyNoNetWork";
      ImageView ivEmptyNoNetWork = rootView.findViewById(id);
      if (ivEmptyNoNetWork == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoNetWork;
      missingName = "tvEmptyNoNetWork";
      TextView tvEmptyNoNetWork = rootView.findViewById(id);
      if (tvEmptyNoNetWork == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new LayoutEmptyNoNetworkBinding((LinearLayout) rootView, ivEmptyNoNetWork,
          tvEmptyNoNetWork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
