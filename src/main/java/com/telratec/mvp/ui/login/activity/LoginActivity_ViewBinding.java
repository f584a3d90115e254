/*
 * Binds the login screen's account and password inputs, privacy checkbox and login button into the
 * activity's fields. Clicks from the login button, the privacy link, four third-party login
 * entries, the find-password link and the register link all go to the single onClick, which must
 * tell them apart by view id. unbind clears the four fields and removes all eight listeners, once.
 */
package com.telratec.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * One private view per click source, kept only so unbind can remove its listener; of these,
     * only btnLogin is also a field of the activity.
     */
    private View viewBtnLogin;
    private View viewTvPrivacy;
    private View viewTvWechatLogin;
    private View viewTvQqLogin;
    private View viewTvSinaLogin;
    private View viewTvDingtalkLogin;
    private View viewTvFindPwd;
    private View viewTvRegister;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so binding must follow setting the content view.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The field names differ from the ids: edAccount goes to etPhone, and edPassword to etPwd.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.edAccount, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'etPwd'", EditText.class);
        // cbPrivacy is only stored; no listener is attached to it here.
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on each view only takes clicks and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'onClick'");
        viewTvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // All third-party entries share the same onClick, so the id of the clicked view is the
        // only way to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onClick'");
        viewTvWechatLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onClick'");
        viewTvQqLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sina_login, "method 'onClick'");
        viewTvSinaLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingtalk_login, "method 'onClick'");
        viewTvDingtalkLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFindPwd, "method 'onClick'");
        viewTvFindPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second call finds target null and throws.
        this.target = null;

        // Only the four fields set in the constructor are cleared; the click-only views never had
        // fields.
        target.etPhone = null;
        target.etPwd = null;
        target.cbPrivacy = null;
        target.btnLogin = null;

        // Every listener set in the constructor is removed, in the same order, so none keeps the
        // activity reachable.
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvPrivacy.setOnClickListener(null);
        viewTvPrivacy = null;
        viewTvWechatLogin.setOnClickListener(null);
        viewTvWechatLogin = null;
        viewTvQqLogin.setOnClickListener(null);
        viewTvQqLogin = null;
        viewTvSinaLogin.setOnClickListener(null);
        viewTvSinaLogin = null;
        viewTvDingtalkLogin.setOnClickListener(null);
        viewTvDingtalkLogin = null;
        viewTvFindPwd.setOnClickListener(null);
        viewTvFindPwd = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
    }
}
