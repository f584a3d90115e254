/*
 * Holds direct references to the views of the layout_soundrecording_operate_zjh layout so callers
 * reach them without their own id lookups. An instance comes from inflate, which builds the layout
 * and hands its root to bind, or from bind on a root the caller already has. bind looks up all
 * eleven child views by id in a fixed order. It builds the binding only when every child is found
 * and the root is a ConstraintLayout; otherwise it throws.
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

/**
 * The constructor is private, so bind is the only way to get an instance; every field is final and
 * set once, so a binding points at the same view objects for its whole life.
 */
public final class LayoutSoundrecordingOperateZjhBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgress btnCancel;

  @NonNull
  public final ClickOrLongButton btnClickOrLong;

  @NonNull
  public final CircularProgress btnConfirm;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final RelativeLayout rlSoundRecording;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the views bind has already found; it looks nothing up and checks nothing itself.
   */
  private LayoutSoundrecordingOperateZjhBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress btnCancel, @NonNull ClickOrLongButton btnClickOrLong,
      @NonNull CircularProgress btnConfirm, @NonNull Guideline guideline12,
      @NonNull Guideline guideline28, @NonNull Guideline guideline72,
      @NonNull Guideline guideline88, @NonNull ImageView ivRecord, @NonNull ImageView ivRing,
      @NonNull RelativeLayout rlSoundRecording, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClickOrLong = btnClickOrLong;
    this.btnConfirm = btnConfirm;
    this.guideline12 = guideline12;
    this.guideline28 = guideline28;
    this.guideline72 = guideline72;
    this.guideline88 = guideline88;
    this.ivRecord = ivRecord;
    this.ivRing = ivRing;
    this.rlSoundRecording = rlSoundRecording;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned tree is detached and gets no layout params from a container;
   * the caller attaches getRoot() where needed.
   */
  @NonNull
  public static LayoutSoundrecordingOperateZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoundrecordingOperateZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of the parent, which is the view bind needs, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_soundrecording_operate_zjh, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoundrecordingOperateZjhBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // Each step names the view it is about to find, then breaks out of this labeled block on a
    // null result, skipping the return and landing on the throw. For example, if btnConfirm is
    // absent, the first two lookups succeed, missingId ends as "btnConfirm", and the eight later
    // views are never searched.
    missingId: {
      missingId = "btnCancel";
      CircularProgress btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnClickOrLong";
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

      missingId = "ivRecord";
      ImageView ivRecord = rootView.findViewById(R.id.ivRecord);
      if (ivRecord == null) {
        break missingId;
      }

      missingId = "ivRing";
      ImageView ivRing = rootView.findViewById(R.id.ivRing);
      if (ivRing == null) {
        break missingId;
      }

      missingId = "rlSoundRecording";
      RelativeLayout rlSoundRecording = rootView.findViewById(R.id.rlSoundRecording);
      if (rlSoundRecording == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all eleven children were found.
      return new LayoutSoundrecordingOperateZjhBinding((ConstraintLayout) rootView, btnCancel,
          btnClickOrLong, btnConfirm, guideline12, guideline28, guideline72, guideline88, ivRecord,
          ivRing, rlSoundRecording, tvTip);
    }
    // Reached only through a break, so missingId names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
