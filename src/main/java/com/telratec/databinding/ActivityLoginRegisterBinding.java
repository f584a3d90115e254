/*
 * Binds a LinearLayout-rooted form layout to typed references: a Button, a CheckBox, five
 * EditTexts, a nested LinearLayout and two TextViews. The inflate overloads inflate the layout and
 * funnel into bind, which resolves the ten children in declaration order. The object is
 * constructed only when every lookup succeeds, so no public field is ever null. A missing view
 * ends bind with a NullPointerException naming the first absent field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Shares R.id.cbPrivacy with the field of the same name in ActivityLoginBinding. Each lookup
   * runs only within its own root, so the two layouts do not collide.
   */
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edInviteCode;

  @NonNull
  public final EditText edNickname;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final LinearLayout lineLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSureCode;

  /**
   * Private, and called only by bind once all ten views have been found.
   */
  private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbPrivacy, @NonNull EditText edCode, @NonNull EditText edInviteCode,
      @NonNull EditText edNickname, @NonNull EditText edPhone, @NonNull EditText edPwd,
      @NonNull LinearLayout lineLogin, @NonNull TextView tvPrivacy, @NonNull TextView tvSureCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbPrivacy = cbPrivacy;
    this.edCode = edCode;
    this.edInviteCode = edInviteCode;
    this.edNickname = edNickname;
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.lineLogin = lineLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSureCode = tvSureCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attach forced to false. A caller asking to
    // attach must supply a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that was not found
    int id;
    String missingId;
    // The labeled block gives one exit for every failed lookup, so the throw sits in a single
    // place after the block.
    missingId: {
      id = R.id.btnNext;
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      missingId = "cbPrivacy";
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.edCode;
      missingId = "edCode";
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.edInviteCode;
      missingId = "edInviteCode";
      EditText edInviteCode = rootView.findViewById(id);
      if (edInviteCode == null) {
        break missingId;
      }

      id = R.id.edNickname;
      missingId = "edNickname";
      EditText edNickname = rootView.findViewById(id);
      if (edNickname == null) {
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

      id = R.id.lineLogin;
      missingId = "lineLogin";
      LinearLayout lineLogin = rootView.findViewById(id);
      if (lineLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSureCode;
      missingId = "tvSureCode";
      TextView tvSureCode = rootView.findViewById(id);
      if (tvSureCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityLoginRegisterBinding((LinearLayout) rootView, btnNext, cbPrivacy, edCode,
          edInviteCode, edNickname, edPhone, edPwd, lineLogin, tvPrivacy, tvSureCode);
    }
    // With R.id.edNickname missing, the first four lookups succeed, the fifth breaks, and the
    // message reads "Missing required view with ID: edNickname". Only that first gap is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
