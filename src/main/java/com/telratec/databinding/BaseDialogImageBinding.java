/*
 * Gives typed access to the two text views of the base_dialog_image layout, under a LinearLayout
 * root. inflate creates the tree, attaches it to the parent on request, and calls bind. bind looks
 * up tvCancle and then tvSaveImg, and builds the binding only when both are present; otherwise it
 * throws a NullPointerException naming the first missing field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class BaseDialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSaveImg;

  private BaseDialogImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvSaveImg) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvSaveImg = tvSaveImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.base_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogImageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvCancle";
      // The message uses the field name tvCancle while the resource id is tv_cancle. A missing
      // view therefore reports "Missing required view with ID: tvCancle", not the id as written in
      // the layout.
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      missingId = "tvSaveImg";
      TextView tvSaveImg = rootView.findViewById(R.id.tv_save_img);
      if (tvSaveImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BaseDialogImageBinding((LinearLayout) rootView, tvCancle, tvSaveImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
