/*
 * Binds ModPwdActivity's view fields and click handlers from a root view and releases them again
 * in unbind.
 */
package com.telratec.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class ModPwdActivity_ViewBinding implements Unbinder {
  private ModPwdActivity target;

  private View view2131363452;

  private View view2131361973;

  public ModPwdActivity_ViewBinding(ModPwdActivity target) {
    // The one-argument form uses the window's decor view as the root that every view is looked up
    // from.
    this(target, target.getWindow().getDecorView());
  }

  public ModPwdActivity_ViewBinding(final ModPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain every bound id; the
    // view is also kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.tvSureCode, "field 'mTvGetVerify' and method 'onClick'");
    target.mTvGetVerify = Utils.castView(view, R.id.tvSureCode, "field 'mTvGetVerify'", TextView.class);
    view2131363452 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, which limits
    // duplicate verify-code and modify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    target.edPwd2 = Utils.findRequiredViewAsType(source, R.id.edPwd2, "field 'edPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSendTips = Utils.findRequiredViewAsType(source, R.id.tvSendTips, "field 'tvSendTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ModPwdActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetVerify = null;
    target.edCode = null;
    target.edPwd = null;
    target.edPwd2 = null;
    target.btnNext = null;
    target.tvSendTips = null;

    // Listeners are detached and the views released so the unbound activity is no longer reachable
    // through them.
    view2131363452.setOnClickListener(null);
    view2131363452 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
  }
}
