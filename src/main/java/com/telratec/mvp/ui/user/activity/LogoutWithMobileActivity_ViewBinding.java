/*
 * Butter Knife binding for LogoutWithMobileActivity. The constructor looks up the phone and code
 * fields and the verify-code and next controls in the view tree, and sends both clicks to the
 * activity's onClick; unbind undoes all of it. The binding keeps its own references to the
 * clickable views, so it can still remove their listeners after the activity's fields are cleared.
 */
package com.telratec.mvp.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class LogoutWithMobileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private LogoutWithMobileActivity target;

    private View viewTvSureCode;
    private View viewBtnNext;

    public LogoutWithMobileActivity_ViewBinding(LogoutWithMobileActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LogoutWithMobileActivity_ViewBinding(final LogoutWithMobileActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the tree has no view with this id or the view has a different type;
        // the quoted text names the field in that error.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextView.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        // The view with id tvSureCode is stored in the field mTvGetVerify; both names appear in
        // the error text.
        view = Utils.findRequiredView(source, R.id.tvSureCode, "field 'mTvGetVerify' and method 'onClick'");
        target.mTvGetVerify = Utils.castView(view, R.id.tvSureCode, "field 'mTvGetVerify'", TextView.class);
        viewTvSureCode = view;
        // Both listeners pass the clicked view to the same onClick, which has to tell them apart
        // itself. The debouncing listener drops a second click that arrives right after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogoutWithMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call to unbind fails at the check above.
        this.target = null;

        target.edPhone = null;
        target.edCode = null;
        target.mTvGetVerify = null;
        target.btnNext = null;

        // Removing the listeners stops these views from calling into the activity after unbind.
        viewTvSureCode.setOnClickListener(null);
        viewTvSureCode = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
