/*
 * Binds a LinearLayout-rooted form layout to typed references: a Button, three EditTexts, a nested
 * LinearLayout and two TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the seven children in a fixed order and constructs the object only when all
 * exist; otherwise it throws a NullPointerException naming the first missing field.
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

public final class ActivityLoginModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final LinearLayout lineLogin;

  /**
   * Looked up by R.id.tvSendTips. The find-password binding has tvRemind in this place and also an
   * edPhone field that this layout lacks.
   */
  @NonNull
  public final TextView tvSendTips;

  @NonNull
  public final TextView tvSureCode;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityLoginModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edCode, @NonNull EditText edPwd, @NonNull EditText edPwd2,
      @NonNull LinearLayout lineLogin, @NonNull TextView tvSendTips, @NonNull TextView tvSureCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edCode = edCode;
    this.edPwd = edPwd;
    this.edPwd2 = edPwd2;
    this.lineLogin = lineLogin;
    this.tvSendTips = tvSendTips;
    this.tvSureCode = tvSureCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (third argument false). The parent, when given, only supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginModifyPwdBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that was not found
    int id;
    String missingId;
    // Each step stores the field name before the lookup, so a break leaves missingId naming
    // exactly the view that failed.
    missingId: {
      id = R.id.btnNext;
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edCode;
      missingId = "edCode";
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edPwd;
      missingId = "edPwd";
      EditText edPwd = rootView.findViewById(id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.edPwd2;
      missingId = "edPwd2";
      EditText edPwd2 = rootView.findViewById(id);
      if (edPwd2 == null) {
        break missingId;
      }

      id = R.id.lineLogin;
      missingId = "lineLogin";
      LinearLayout lineLogin = rootView.findViewById(id);
      if (lineLogin == null) {
        break missingId;
      }

      id = R.id.tvSendTips;
      missingId = "tvSendTips";
      TextView tvSendTips = rootView.findViewById(id);
      if (tvSendTips == null) {
        break missingId;
      }

      id = R.id.tvSureCode;
      missingId = "tvSureCode";
      TextView tvSureCode = rootView.findViewById(id);
      if (tvSureCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityLoginModifyPwdBinding((LinearLayout) rootView, btnNext, edCode, edPwd,
          edPwd2, lineLogin, tvSendTips, tvSureCode);
    }
    // If R.id.tvSendTips were absent, the message would be "Missing required view with ID:
    // tvSendTips". Views checked after it would not be reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
