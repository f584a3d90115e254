/*
 * Gives typed access to the six required views of the confirm_dialog_layout layout, among them
 * cancelTV, sureTV, tvTitle and tvContent, under a LinearLayout root. The inflate overloads create
 * the tree and delegate to bind. bind looks the ids up in field order and builds the binding only
 * when none is missing; otherwise the NullPointerException names only the first missing field.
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

public final class ConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  /**
   * Declared as a plain View, so any View subclass under the lineBottom id is accepted.
   */
  @NonNull
  public final View lineBottom;

  /**
   * Found by the id ll_root. findViewById also matches the view it is called on, so this is the
   * same object as getRoot() if the layout root itself carries that id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView sureTV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ConfirmDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull View lineBottom, @NonNull LinearLayout llRoot, @NonNull TextView sureTV,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.lineBottom = lineBottom;
    this.llRoot = llRoot;
    this.sureTV = sureTV;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; it is attached below, and only when asked, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "cancelTV";
      TextView cancelTV = rootView.findViewById(R.id.cancelTV);
      if (cancelTV == null) {
        break missingId;
      }

      missingId = "lineBottom";
      View lineBottom = rootView.findViewById(R.id.lineBottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingId = "llRoot";
      // The field is llRoot but the resource id is ll_root; the error message uses llRoot.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "sureTV";
      TextView sureTV = rootView.findViewById(R.id.sureTV);
      if (sureTV == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six checks pass. If lineBottom and tvTitle were both missing,
      // lineBottom's check would come first, so the message would name lineBottom alone.
      return new ConfirmDialogLayoutBinding((LinearLayout) rootView, cancelTV, lineBottom, llRoot,
          sureTV, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
