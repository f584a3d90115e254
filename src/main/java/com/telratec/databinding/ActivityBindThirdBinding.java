/*
 * Wraps the activity_bind_third layout, holding its Button, two EditTexts, a LinearLayout child
 * and two TextViews as final fields. The single-argument inflate delegates to the three-argument
 * form, which inflates and optionally attaches the view, then hands it to bind. bind resolves the
 * six children in a fixed order and stops at the first one absent, throwing with that child's
 * name. Instances come only from bind, since the constructor is private.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityBindThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout lineLogin;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSureCode;

  /**
   * Private, so every instance comes from bind and every field holds a view already checked to be
   * non-null.
   */
  private ActivityBindThirdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edCode, @NonNull EditText edPhone, @NonNull LinearLayout lineLogin,
      @NonNull TextView tvRemind, @NonNull TextView tvSureCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.lineLogin = lineLogin;
    this.tvRemind = tvRemind;
    this.tvSureCode = tvSureCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindThirdBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by name.
    int id;
    String missingId;
    // Lookup order decides which name is reported: if both edCode and tvRemind were absent, the
    // break at edCode fires first and the message ends in "edCode".
    missingId: {
      id = R.id.btnNext;
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edCode;
      missingId = "edCode";
      EditText edCode = (EditText) rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPhone;
      missingId = "edPhone";
      EditText edPhone = (EditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.lineLogin;
      missingId = "lineLogin";
      LinearLayout lineLogin = (LinearLayout) rootView.findViewById(id);
      if (lineLogin == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      missingId = "tvRemind";
      TextView tvRemind = (TextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSureCode;
      missingId = "tvSureCode";
      TextView tvSureCode = (TextView) rootView.findViewById(id);
      if (tvSureCode == null) {
        break missingId;
      }

      // The LinearLayout cast holds only when the layout's top element is a LinearLayout;
      // lineLogin is a separate child found by id, not the root.
      return new ActivityBindThirdBinding((LinearLayout) rootView, btnNext, edCode, edPhone,
          lineLogin, tvRemind, tvSureCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
