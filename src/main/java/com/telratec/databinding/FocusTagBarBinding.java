/*
 * Gives typed access to the focus_tag_bar layout: a ConvenientBanner and an image view under a
 * LinearLayout root. Both inflate overloads feed bind, which resolves cb_focusBar and then
 * iv_yellow_circle. It then casts the root and returns a binding, or throws naming the first view
 * not found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;

public final class FocusTagBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner widget from the com.bigkoo.convenientbanner library; the view under cb_focusBar must be
   * of that class.
   */
  @NonNull
  public final ConvenientBanner cbFocusBar;

  @NonNull
  public final ImageView ivYellowCircle;

  private FocusTagBarBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner cbFocusBar,
      @NonNull ImageView ivYellowCircle) {
    this.rootView = rootView;
    this.cbFocusBar = cbFocusBar;
    this.ivYellowCircle = ivYellowCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusTagBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusTagBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.focus_tag_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusTagBarBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "cbFocusBar";
      ConvenientBanner cbFocusBar = rootView.findViewById(R.id.cb_focusBar);
      if (cbFocusBar == null) {
        break missingId;
      }

      missingId = "ivYellowCircle";
      ImageView ivYellowCircle = rootView.findViewById(R.id.iv_yellow_circle);
      if (ivYellowCircle == null) {
        break missingId;
      }

      return new FocusTagBarBinding((LinearLayout) rootView, cbFocusBar, ivYellowCircle);
    }
    // The message uses field names; for example, a missing iv_yellow_circle reports
    // ivYellowCircle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
