/*
 * Binds a constraint-layout row that has exactly two required children, an image and a title text.
 * inflate creates the view tree and hands it to bind. bind checks the two children in order and
 * builds the holder only if both are present.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemHangyouquanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemHangyouquanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangyouquanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangyouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to the explicit addView. A true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_hangyouquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangyouquanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    // Records which lookup is running, so the throw after the block can name it; for example, a
    // missing title gives "Missing required view with ID: tvTitle".
    String missingId;
    missingId: {
      id = R.id.imgIcon;
      missingId = "imgIcon";
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHangyouquanBinding((ConstraintLayout) rootView, imgIcon, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
