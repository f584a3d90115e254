/*
 * Binds the eight child views of the lib_update_app_dialog layout, whose root is a LinearLayout,
 * including a NumberProgressBar and a plain View field named line. inflate builds the tree and
 * passes its root to bind. bind looks up each child by id in the order of its fields and builds
 * the binding only when all are found; otherwise it throws naming the first missing view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.vector.update_app.view.NumberProgressBar;

public final class LibUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so it is held without any narrowing; any view class at R.id.line
   * satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  private LibUpdateAppDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llClose,
      @NonNull NumberProgressBar npb, @NonNull TextView tvIgnore, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.line = line;
    this.llClose = llClose;
    this.npb = npb;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated LinearLayout, not the parent, is what bind receives; the
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.lib_update_app_dialog, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUpdateAppDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // Lookups run from btnOk through tvUpdateInfo and stop at the first miss. If npb is absent,
    // the four earlier views were found, missingId is "npb", and tvIgnore, tvTitle and
    // tvUpdateInfo are never searched.
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "npb";
      NumberProgressBar npb = rootView.findViewById(R.id.npb);
      if (npb == null) {
        break missingId;
      }

      missingId = "tvIgnore";
      TextView tvIgnore = rootView.findViewById(R.id.tv_ignore);
      if (tvIgnore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUpdateInfo";
      TextView tvUpdateInfo = rootView.findViewById(R.id.tv_update_info);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new LibUpdateAppDialogBinding((LinearLayout) rootView, btnOk, ivClose, line, llClose,
          npb, tvIgnore, tvTitle, tvUpdateInfo);
    }
    // Only a break reaches here, so missingId holds the failed lookup's field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
