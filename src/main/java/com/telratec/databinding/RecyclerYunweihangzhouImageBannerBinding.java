/*
 * Binds the recycler_yunweihangzhou_image_banner layout, a FrameLayout root holding a single
 * ImageView. inflate creates the tree and passes it to bind, which finds ivPicOne by ID and throws
 * if it is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerYunweihangzhouImageBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicOne;

  private RecyclerYunweihangzhouImageBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPicOne) {
    this.rootView = rootView;
    this.ivPicOne = ivPicOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerYunweihangzhouImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerYunweihangzhouImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching happens in the next step and needs parent
    // to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.recycler_yunweihangzhou_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerYunweihangzhouImageBannerBinding bind(@NonNull View rootView) {
    String missingId;
    // With one required view, any failed lookup reports "ivPicOne".
    missingId: {
      missingId = "ivPicOne";
      ImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new RecyclerYunweihangzhouImageBannerBinding((FrameLayout) rootView, ivPicOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
