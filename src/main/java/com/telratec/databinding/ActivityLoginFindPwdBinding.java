/*
 * Binds a LinearLayout-rooted form layout to typed references: a Button, four EditTexts, a nested
 * LinearLayout and two TextViews. Callers inflate through either inflate overload, both of which
 * end in bind, or call bind on a view they inflated themselves. bind checks the eight children in
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityLoginFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses R.id.btnNext, the same ID that the two other password and register bindings look up. Each
   * search is scoped to its own root, so sharing the ID is harmless.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  /**
   * Has its own resource ID, R.id.edPwd2, separate from edPwd, so the two fields always refer to
   * different views.
   */
  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final LinearLayout lineLogin;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSureCode;

  /**
   * Private, and reached only from bind with every view already checked for null.
   */
  private ActivityLoginFindPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edCode, @NonNull EditText edPhone, @NonNull EditText edPwd,
      @NonNull EditText edPwd2, @NonNull LinearLayout lineLogin, @NonNull TextView tvRemind,
      @NonNull TextView tvSureCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.edPwd2 = edPwd2;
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
  public static ActivityLoginFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root returns detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFindPwdBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that was not found
    int id;
    String missingId;
    // Breaking out of this labeled block skips construction and goes straight to the throw.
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

      id = R.id.edPhone;
      missingId = "edPhone";
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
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

      id = R.id.tvRemind;
      missingId = "tvRemind";
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSureCode;
      missingId = "tvSureCode";
      TextView tvSureCode = rootView.findViewById(id);
      if (tvSureCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLoginFindPwdBinding((LinearLayout) rootView, btnNext, edCode, edPhone,
          edPwd, edPwd2, lineLogin, tvRemind, tvSureCode);
    }
    // For example, if R.id.edPwd2 is absent, the first four lookups succeed, the fifth breaks, and
    // the message ends in "edPwd2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
