/*
 * Binds the activity's three view fields by id and clears them again. The one-argument constructor
 * uses the window's decor view as the source, so it must run after the content view is set;
 * findRequiredViewAsType throws when an id is missing or has the wrong type.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;
import com.telratec.mvp.ui.news.widget.GradualTopBarSpecial;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  private SpecialDetailActivity target;

  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target, View source) {
    this.target = target;

    target.topRecyclerview = Utils.findRequiredViewAsType(source, R.id.topRecyclerview, "field 'topRecyclerview'", RecyclerView.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", FrameLayout.class);
    target.mGradualTopBar = Utils.findRequiredViewAsType(source, R.id.gradualTopBar, "field 'mGradualTopBar'", GradualTopBarSpecial.class);
  }

  @Override
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRecyclerview = null;
    target.mBottomContainer = null;
    target.mGradualTopBar = null;
  }
}
