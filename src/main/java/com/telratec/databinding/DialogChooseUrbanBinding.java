/*
 * Binds the dialog_choose_urban layout and exposes five of its views under typed fields: a top
 * frame, a close image, a content RelativeLayout, a RecyclerView and one plain view. Both inflate
 * overloads inflate detached, attach to the parent only when asked, and then hand off to bind.
 * bind is the single place that looks up children. It checks the five IDs in a fixed order and
 * either returns a fully filled binding or throws a NullPointerException naming the first one it
 * could not find.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DialogChooseUrbanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Held as a plain View, so a view of any class with this ID is accepted and its lookup needs no
   * cast.
   */
  @NonNull
  public final View includeLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChooseUrbanContent;

  @NonNull
  public final RecyclerView rvList;

  private DialogChooseUrbanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTop,
      @NonNull View includeLine, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlChooseUrbanContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.includeLine = includeLine;
    this.ivClose = ivClose;
    this.rlChooseUrbanContent = rlChooseUrbanContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseUrbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseUrbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_choose_urban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseUrbanBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "flTop";
      FrameLayout flTop = (FrameLayout) rootView.findViewById(R.id.flTop);
      if (flTop == null) {
        break missingId;
      }

      missingId = "includeLine";
      // No cast on this lookup, matching the View-typed field.
      View includeLine = rootView.findViewById(R.id.includeLine);
      if (includeLine == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rlChooseUrbanContent";
      // A view with this ID but of another class makes the cast throw ClassCastException rather
      // than the missing-view NullPointerException.
      RelativeLayout rlChooseUrbanContent =
          (RelativeLayout) rootView.findViewById(R.id.rlChooseUrbanContent);
      if (rlChooseUrbanContent == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      // The top element of the layout must be a RelativeLayout for this root cast to succeed. The
      // arguments follow the constructor's parameter order.
      return new DialogChooseUrbanBinding((RelativeLayout) rootView, flTop, includeLine, ivClose,
          rlChooseUrbanContent, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
