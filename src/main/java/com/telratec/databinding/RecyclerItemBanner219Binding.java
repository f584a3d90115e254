/*
 * Binds the recycler_item_banner_21_9 layout, whose root view is an AspectRatioImageView. inflate
 * creates the view and passes it to bind, which looks up ivPicOne and then wraps the root and that
 * view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class RecyclerItemBanner219Binding implements ViewBinding {
  @NonNull
  private final AspectRatioImageView rootView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  private RecyclerItemBanner219Binding(@NonNull AspectRatioImageView rootView,
      @NonNull AspectRatioImageView ivPicOne) {
    this.rootView = rootView;
    this.ivPicOne = ivPicOne;
  }

  @Override
  @NonNull
  public AspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBanner219Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBanner219Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so bind receives the
    // image root itself; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_banner_21_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBanner219Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivPicOne";
      // View.findViewById checks the view it is called on before its children. If the root carries
      // the ivPicOne id, this returns the root, and both fields refer to the same object.
      AspectRatioImageView ivPicOne = (AspectRatioImageView) rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      // The root is cast only after ivPicOne is found; a root of another type throws
      // ClassCastException here.
      return new RecyclerItemBanner219Binding((AspectRatioImageView) rootView, ivPicOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
