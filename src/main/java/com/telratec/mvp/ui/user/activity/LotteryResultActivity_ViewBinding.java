/*
 * Binds the five views of LotteryResultActivity from its layout by id and clears them again on
 * unbind.
 */
package com.telratec.mvp.ui.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class LotteryResultActivity_ViewBinding implements Unbinder {
  private LotteryResultActivity target;

  @UiThread
  public LotteryResultActivity_ViewBinding(LotteryResultActivity target) {
    // When no source view is given, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryResultActivity_ViewBinding(LotteryResultActivity target, View source) {
    this.target = target;

    // A missing view, or one of a different type, fails here with the field name in the error
    // message.
    target.rootRL = Utils.findRequiredViewAsType(source, R.id.rootRL, "field 'rootRL'", RelativeLayout.class);
    target.lotteryRL = Utils.findRequiredViewAsType(source, R.id.lotteryRL, "field 'lotteryRL'", RelativeLayout.class);
    target.resultBtn = Utils.findRequiredViewAsType(source, R.id.resultBtn, "field 'resultBtn'", Button.class);
    target.failTextView = Utils.findRequiredViewAsType(source, R.id.failTextView, "field 'failTextView'", TextView.class);
    target.giftTextView = Utils.findRequiredViewAsType(source, R.id.giftTextView, "field 'giftTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryResultActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRL = null;
    target.lotteryRL = null;
    target.resultBtn = null;
    target.failTextView = null;
    target.giftTextView = null;
  }
}
