/*
 * Binds the info_custom_dialog layout: the ImageViews imgCancleDialog and imgInfoDialog and the
 * RelativeLayout rlInfoDialog, under a RelativeLayout root. inflate builds the tree and passes it
 * to bind, which resolves the three views by ID in that order. A binding is returned only when all
 * three are present; otherwise bind throws with the first missing field name.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * A view binding for {@code R.layout.info_custom_dialog}.
 *
 */
public final class InfoCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancleDialog;

  @NonNull
  public final ImageView imgInfoDialog;

  @NonNull
  public final RelativeLayout rlInfoDialog;

  private InfoCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancleDialog, @NonNull ImageView imgInfoDialog,
      @NonNull RelativeLayout rlInfoDialog) {
    this.rootView = rootView;
    this.imgCancleDialog = imgCancleDialog;
    this.imgInfoDialog = imgInfoDialog;
    this.rlInfoDialog = rlInfoDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_custom_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater; this needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCustomDialogBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_cancleDialog;
      missingId = "imgCancleDialog";
      ImageView imgCancleDialog = rootView.findViewById(id);
      if (imgCancleDialog == null) {
        break missingId;
      }

      id = R.id.img_infoDialog;
      missingId = "imgInfoDialog";
      ImageView imgInfoDialog = rootView.findViewById(id);
      if (imgInfoDialog == null) {
        break missingId;
      }

      // Stored apart from rootView even though both are RelativeLayouts; getRoot() returns
      // rootView, not this view.
      id = R.id.rl_infoDialog;
      missingId = "rlInfoDialog";
      RelativeLayout rlInfoDialog = rootView.findViewById(id);
      if (rlInfoDialog == null) {
        break missingId;
      }

      // Reached only when no lookup broke out: a root lacking img_infoDialog throws with
      // "imgInfoDialog" before rl_infoDialog is tried.
      return new InfoCustomDialogBinding((RelativeLayout) rootView, imgCancleDialog, imgInfoDialog,
          rlInfoDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
