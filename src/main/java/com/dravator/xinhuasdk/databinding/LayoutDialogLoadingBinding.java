/*
 * Holds references into the layout_dialog_loading tree: an inner container, an image and a tip
 * text under a LinearLayout root. Both inflate overloads end in bind, which finds the three
 * children by ID under the given root and builds the holder only when every one is present,
 * throwing otherwise. The holder stores nothing else, so each inflate yields a separate tree.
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

public final class LayoutDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ImageView imageViewUpload;

  @NonNull
  public final TextView tipTextView;

  private LayoutDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ImageView imageViewUpload,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.imageViewUpload = imageViewUpload;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done by addView below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName is set before each lookup, so a failed search breaks out with the name of that
    // view. If dialog_loading_view and image_view_upload exist but tipTextView does not, the
    // message ends in tipTextView.
    missingId: {
      id = R.id.dialog_loading_view;
      missingName = "dialogLoadingView";
      LinearLayout dialogLoadingView = rootView.findViewById(id);
      if (dialogLoadingView == null) {
        break missingId;
      }

      id = R.id.image_view_upload;
      missingName = "imageViewUpload";
      ImageView imageViewUpload = rootView.findViewById(id);
      if (imageViewUpload == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      missingName = "tipTextView";
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new LayoutDialogLoadingBinding((LinearLayout) rootView, dialogLoadingView,
          imageViewUpload, tipTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
