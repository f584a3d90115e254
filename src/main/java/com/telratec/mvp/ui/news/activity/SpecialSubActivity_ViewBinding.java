/*
 * Binds the bottom_container FrameLayout into SpecialSubActivity.mBottomContainer.
 * findRequiredViewAsType fails if that view is missing or of another type. The one-argument
 * constructor searches the window's decor view.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class SpecialSubActivity_ViewBinding implements Unbinder {
  private SpecialSubActivity target;

  @UiThread
  public SpecialSubActivity_ViewBinding(SpecialSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialSubActivity_ViewBinding(SpecialSubActivity target, View source) {
    this.target = target;

    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialSubActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomContainer = null;
  }
}
