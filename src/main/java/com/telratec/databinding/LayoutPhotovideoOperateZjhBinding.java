/*
 * Binds a capture-control layout under a ConstraintLayout root. It holds a ClickOrLongButton, two
 * CircularProgress views, four Guideline views, two images, a RelativeLayout and two text views.
 * inflate creates the tree from the layout resource and passes it to bind, which checks all twelve
 * children in order. bind either returns a holder whose final fields keep those views, or throws
 * naming the first one it could not find. The private constructor is only called from bind, so a
 * holder never has a null child.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.clickorlongbutton.ClickOrLongButton;
import com.zhongjh.circularprogressview.CircularProgress;

public final class LayoutPhotovideoOperateZjhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgress btnCancel;

  @NonNull
  public final ClickOrLongButton btnClickOrLong;

  @NonNull
  public final CircularProgress btnConfirm;

  /**
   * Guideline is a View subclass, so findViewById can return it like any other child. All four
   * guideline fields are required, like the visible views.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvSectionRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the root and all twelve children in the same order bind looks them up. Reordering the
   * parameters here means reordering the arguments in bind's return to match.
   */
  private LayoutPhotovideoOperateZjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress btnCancel, @NonNull ClickOrLongButton btnClickOrLong,
      @NonNull CircularProgress btnConfirm, @NonNull Guideline guideline12,
      @NonNull Guideline guideline28, @NonNull Guideline guideline72,
      @NonNull Guideline guideline88, @NonNull ImageView ivEdit, @NonNull ImageView ivRing,
      @NonNull RelativeLayout rlEdit, @NonNull TextView tvSectionRecord, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClickOrLong = btnClickOrLong;
    this.btnConfirm = btnConfirm;
    this.guideline12 = guideline12;
    this.guideline28 = guideline28;
    this.guideline72 = guideline72;
    this.guideline88 = guideline88;
    this.ivEdit = ivEdit;
    this.ivRing = ivRing;
    this.rlEdit = rlEdit;
    this.tvSectionRecord = tvSectionRecord;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotovideoOperateZjhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotovideoOperateZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params and the
    // root is added once below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_photovideo_operate_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment has already happened by this point, so a missing child throws with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPhotovideoOperateZjhBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Each of the twelve lookups sets missingId before searching. Any null jumps out of this block
    // to the throw, and only a full pass reaches the return.
    missingId: {
      missingId = "btnCancel";
      CircularProgress btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnClickOrLong";
      // The found view must be a ClickOrLongButton, or the assignment through the generic
      // findViewById fails with ClassCastException.
      ClickOrLongButton btnClickOrLong = rootView.findViewById(R.id.btnClickOrLong);
      if (btnClickOrLong == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      CircularProgress btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "guideline12";
      Guideline guideline12 = rootView.findViewById(R.id.guideline12);
      if (guideline12 == null) {
        break missingId;
      }

      missingId = "guideline28";
      Guideline guideline28 = rootView.findViewById(R.id.guideline28);
      if (guideline28 == null) {
        break missingId;
      }

      missingId = "guideline72";
      Guideline guideline72 = rootView.findViewById(R.id.guideline72);
      if (guideline72 == null) {
        break missingId;
      }

      missingId = "guideline88";
      Guideline guideline88 = rootView.findViewById(R.id.guideline88);
      if (guideline88 == null) {
        break missingId;
      }

      missingId = "ivEdit";
      // Field names and resource ids differ here and for rlEdit-style ids. A missing iv_edit is
      // reported as "ivEdit", not by its resource name.
      ImageView ivEdit = rootView.findViewById(R.id.iv_edit);
      if (ivEdit == null) {
        break missingId;
      }

      missingId = "ivRing";
      ImageView ivRing = rootView.findViewById(R.id.ivRing);
      if (ivRing == null) {
        break missingId;
      }

      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rlEdit);
      if (rlEdit == null) {
        break missingId;
      }

      missingId = "tvSectionRecord";
      TextView tvSectionRecord = rootView.findViewById(R.id.tvSectionRecord);
      if (tvSectionRecord == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // even when all twelve children exist.
      return new LayoutPhotovideoOperateZjhBinding((ConstraintLayout) rootView, btnCancel,
          btnClickOrLong, btnConfirm, guideline12, guideline28, guideline72, guideline88, ivEdit,
          ivRing, rlEdit, tvSectionRecord, tvTip);
    }
    // Only the earliest missing view in lookup order is reported. With both btnConfirm and tvTip
    // absent, the message ends in "btnConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
