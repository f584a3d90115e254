/*
 * Binds dialog_private_agreement, exposing a FrameLayout and two text views under a LinearLayout
 * root. Both inflate overloads end in bind. bind finds the three children in order and builds the
 * binding only when all of them are present.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class DialogPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  private DialogPrivateAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWeb, @NonNull TextView tvAgree, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.flWeb = flWeb;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, is used for layout params and receives the view
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "flWeb";
      // The resource ID here is fl_web, while the name recorded for the error is flWeb, so the
      // exception message shows the field name rather than the layout ID.
      FrameLayout flWeb = (FrameLayout) rootView.findViewById(R.id.fl_web);
      if (flWeb == null) {
        break missingId;
      }

      missingId = "tvAgree";
      // The same holds here: the lookup uses tv_agree, but a failure reports "tvAgree".
      TextView tvAgree = (TextView) rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "tvDisagree";
      TextView tvDisagree = (TextView) rootView.findViewById(R.id.tv_disagree);
      if (tvDisagree == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogPrivateAgreementBinding((LinearLayout) rootView, flWeb, tvAgree,
          tvDisagree);
    }
    // For example, if tv_disagree is missing, the message ends in "tvDisagree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
