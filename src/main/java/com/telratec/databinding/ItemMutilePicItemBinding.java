/*
 * Binds a layout whose root is an AspectRatioImageView. It exposes that root through getRoot and
 * also exposes ivSubPic, which it gets from an ID lookup. Both inflate overloads delegate to bind.
 * bind requires the ivSubPic ID to resolve and the root to be an AspectRatioImageView.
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

public final class ItemMutilePicItemBinding implements ViewBinding {
  @NonNull
  private final AspectRatioImageView rootView;

  @NonNull
  public final AspectRatioImageView ivSubPic;

  private ItemMutilePicItemBinding(@NonNull AspectRatioImageView rootView,
      @NonNull AspectRatioImageView ivSubPic) {
    this.rootView = rootView;
    this.ivSubPic = ivSubPic;
  }

  @Override
  @NonNull
  public AspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutilePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutilePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params. The view is added to the parent only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_mutile_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutilePicItemBinding bind(@NonNull View rootView) {
    // The root view itself carries this ID, so the lookup includes the root.
    String missingId;
    missingId: {
      missingId = "ivSubPic";
      // If a view under this ID exists but is not an AspectRatioImageView, the assignment throws
      // ClassCastException before the null check runs.
      AspectRatioImageView ivSubPic = rootView.findViewById(R.id.ivSubPic);
      if (ivSubPic == null) {
        break missingId;
      }

      // A root that is not an AspectRatioImageView fails this cast, even when the ID lookup
      // succeeded.
      return new ItemMutilePicItemBinding((AspectRatioImageView) rootView, ivSubPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
