/*
 * Binds a LinearLayout-rooted form layout to typed references: a Button, a CheckBox, two
 * EditTexts, a nested LinearLayout and seven TextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the twelve children one after another and constructs
 * the object only if none is missing. A NullPointerException naming the first absent field is the
 * only failure path inside bind, apart from the final cast of the root.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPassword;

  /**
   * A LinearLayout found inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llLoginLayout;

  @NonNull
  public final TextView tvDingtalkLogin;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSinaLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbPrivacy, @NonNull EditText edAccount, @NonNull EditText edPassword,
      @NonNull LinearLayout llLoginLayout, @NonNull TextView tvDingtalkLogin,
      @NonNull TextView tvFindPwd, @NonNull TextView tvPrivacy, @NonNull TextView tvQqLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSinaLogin,
      @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPrivacy = cbPrivacy;
    this.edAccount = edAccount;
    this.edPassword = edPassword;
    this.llLoginLayout = llLoginLayout;
    this.tvDingtalkLogin = tvDingtalkLogin;
    this.tvFindPwd = tvFindPwd;
    this.tvPrivacy = tvPrivacy;
    this.tvQqLogin = tvQqLogin;
    this.tvRegister = tvRegister;
    this.tvSinaLogin = tvSinaLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root keeps no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so addView below is the only place the root joins
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that was not found
    int id;
    String missingId;
    // Each step first records the field name, then looks the view up, so a break always leaves
    // missingId naming the view that failed.
    missingId: {
      id = R.id.btnLogin;
      missingId = "btnLogin";
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      missingId = "cbPrivacy";
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.edAccount;
      missingId = "edAccount";
      EditText edAccount = rootView.findViewById(id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.edPassword;
      missingId = "edPassword";
      EditText edPassword = rootView.findViewById(id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.llLoginLayout;
      missingId = "llLoginLayout";
      LinearLayout llLoginLayout = rootView.findViewById(id);
      if (llLoginLayout == null) {
        break missingId;
      }

      // Resource IDs here mix two spellings: btnLogin matches its field name exactly, while
      // tv_dingtalk_login maps to the field tvDingtalkLogin.
      id = R.id.tv_dingtalk_login;
      missingId = "tvDingtalkLogin";
      TextView tvDingtalkLogin = rootView.findViewById(id);
      if (tvDingtalkLogin == null) {
        break missingId;
      }

      id = R.id.tvFindPwd;
      missingId = "tvFindPwd";
      TextView tvFindPwd = rootView.findViewById(id);
      if (tvFindPwd == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      missingId = "tvQqLogin";
      TextView tvQqLogin = rootView.findViewById(id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_sina_login;
      missingId = "tvSinaLogin";
      TextView tvSinaLogin = rootView.findViewById(id);
      if (tvSinaLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      missingId = "tvWechatLogin";
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, cbPrivacy, edAccount,
          edPassword, llLoginLayout, tvDingtalkLogin, tvFindPwd, tvPrivacy, tvQqLogin, tvRegister,
          tvSinaLogin, tvWechatLogin);
    }
    // The message uses the field name: a missing R.id.tv_qq_login yields "Missing required view
    // with ID: tvQqLogin". Because lookups stop at the first failure, a second missing view stays
    // unreported until the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
