/*
 * Binds the bottom container of LeaderSpecialAct with ButterKnife. findRequiredViewAsType throws
 * if the view is missing or is not a FrameLayout. unbind clears the target and field, and a second
 * call throws.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class LeaderSpecialAct_ViewBinding implements Unbinder {
  private LeaderSpecialAct target;

  public LeaderSpecialAct_ViewBinding(LeaderSpecialAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaderSpecialAct_ViewBinding(LeaderSpecialAct target, View source) {
    this.target = target;

    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeaderSpecialAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomContainer = null;
  }
}
