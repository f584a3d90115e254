/*
 * Binds dialog_small_private_agreement: five text views under a FrameLayout root. Both inflate
 * overloads go through bind. bind checks the IDs in field order and builds the binding only when
 * every one is found. The lookups mix underscore IDs (tv_agree, tv_disagree,
 * tv_standard_mode_desc) with camel-case ones, but the error messages use the field names in every
 * case.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DialogSmallPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvStandardModeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five children are TextViews, so the compiler cannot catch two swapped arguments. The call
   * in bind must keep this exact order.
   */
  private DialogSmallPrivateAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree,
      @NonNull TextView tvStandardModeDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvStandardModeDesc = tvStandardModeDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only when asked, so parent may be null when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_small_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallPrivateAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvAgree";
      // The ID is tv_agree, but a miss is reported as "tvAgree".
      TextView tvAgree = (TextView) rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDisagree";
      TextView tvDisagree = (TextView) rootView.findViewById(R.id.tv_disagree);
      if (tvDisagree == null) {
        break missingId;
      }

      missingId = "tvStandardModeDesc";
      // The lookup uses tv_standard_mode_desc, while the error names tvStandardModeDesc.
      TextView tvStandardModeDesc = (TextView) rootView.findViewById(R.id.tv_standard_mode_desc);
      if (tvStandardModeDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The arguments follow the constructor's
      // order.
      return new DialogSmallPrivateAgreementBinding((FrameLayout) rootView, tvAgree, tvContent,
          tvDisagree, tvStandardModeDesc, tvTitle);
    }
    // For example, if the first three views are found but tv_standard_mode_desc is absent, the
    // message ends in "tvStandardModeDesc" and tvTitle is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
