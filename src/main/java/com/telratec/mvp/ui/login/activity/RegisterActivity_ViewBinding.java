/*
 * Looks up the register screen's views by id and assigns them to RegisterActivity's fields. The
 * code, privacy and next buttons each get a debouncing click listener that forwards to
 * RegisterActivity.onClick. The three clickable views are kept so that unbind can detach their
 * listeners. unbind then nulls every field, and calling it a second time throws because the target
 * is already cleared.
 */
package com.telratec.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * The views that have click listeners, kept only so unbind can remove the listeners.
     */
    private View view2131363452;
    private View view2131361973;
    private View view2131363421;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches the activity's whole window, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The code button is both a field and a click source, so it is looked up once, then cast
        // and stored.
        view = Utils.findRequiredView(source, R.id.tvSureCode, "field 'mTvGetVerify' and method 'onClick'");
        target.mTvGetVerify = Utils.castView(view, R.id.tvSureCode, "field 'mTvGetVerify'", TextView.class);
        view2131363452 = view;
        // A debouncing listener ignores quick repeat taps before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views only need their fields, so they are looked up and cast in one step.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        target.edNickname = Utils.findRequiredViewAsType(source, R.id.edNickname, "field 'edNickname'", EditText.class);
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
        target.edInviteCode = Utils.findRequiredViewAsType(source, R.id.edInviteCode, "field 'edInviteCode'", EditText.class);
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onClick'");
        target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
        view2131363421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view2131361973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGetVerify = null;
        target.edPhone = null;
        target.edCode = null;
        target.edNickname = null;
        target.edPwd = null;
        target.edInviteCode = null;
        target.cbPrivacy = null;
        target.tvPrivacy = null;
        target.btnNext = null;

        // Removing the listeners drops their references to the activity.
        view2131363452.setOnClickListener(null);
        view2131363452 = null;
        view2131363421.setOnClickListener(null);
        view2131363421 = null;
        view2131361973.setOnClickListener(null);
        view2131361973 = null;
    }
}
