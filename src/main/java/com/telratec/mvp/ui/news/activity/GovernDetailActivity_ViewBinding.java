/*
 * Binds GovernDetailActivity's view fields to views found under a root view and routes clicks on
 * the back, subscribe and message icons to the activity's onClick. The one-argument constructor
 * uses the window's decor view as that root. Each lookup is required, so a missing id or a wrong
 * view type throws during construction. unbind clears the fields and click listeners set here and
 * may run only once.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.telratec.R;

public class GovernDetailActivity_ViewBinding implements Unbinder {
  private GovernDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners from the same views.
   */
  private View backClickView;
  private View orderClickView;
  private View messageClickView;

  public GovernDetailActivity_ViewBinding(GovernDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernDetailActivity_ViewBinding(final GovernDetailActivity target, View source) {
    this.target = target;

    // The quoted description is what appears in the error if the view is absent or of another
    // type.
    target.appbarUserHomePage = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbarUserHomePage'", AppBarLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbarTitle, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_governmentDetailBack, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_governmentDetailBack, "field 'iv_back'", ImageView.class);
    backClickView = view;
    // The debouncing listener treats rapid repeated taps on the icon as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_governmentOrder, "field 'iv_order' and method 'onClick'");
    target.iv_order = Utils.castView(view, R.id.iv_governmentOrder, "field 'iv_order'", ImageView.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_governmentSubNum = Utils.findRequiredViewAsType(source, R.id.tv_governmentSubNum, "field 'tv_governmentSubNum'", TextView.class);
    target.tv_governmentIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_governmentIntroduction, "field 'tv_governmentIntroduction'", TextView.class);
    target.iv_governmentDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_governmentDetailLogo, "field 'iv_governmentDetailLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_governmentDetailBackMessage, "field 'iv_message' and method 'onClick'");
    target.iv_message = Utils.castView(view, R.id.iv_governmentDetailBackMessage, "field 'iv_message'", ImageView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GovernDetailActivity target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call is caught by the check
    // above.
    this.target = null;

    target.appbarUserHomePage = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_order = null;
    target.tv_governmentSubNum = null;
    target.tv_governmentIntroduction = null;
    target.iv_governmentDetailLogo = null;
    target.iv_message = null;

    // Removing the listeners stops the views from holding a reference to the activity through
    // them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
  }
}
