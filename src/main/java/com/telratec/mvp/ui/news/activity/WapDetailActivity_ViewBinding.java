/*
 * Binds a WapDetailActivity's close and share images, title text and stand-mode text. Taps on four
 * views (share, back, close and stand mode) go to the single onClick method, which must tell them
 * apart by the View it receives. Each clickable view is remembered here so unbind can clear its
 * listener after the fields are nulled.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class WapDetailActivity_ViewBinding implements Unbinder {
  private WapDetailActivity target;

  /**
   * Listener holders; ivWapBack has no activity field, so view_ivWapBack is the only reference to
   * that view.
   */
  private View view_ivWapShare;
  private View view_ivWapBack;
  private View view_ivWapClose;
  private View view_tvStandMode;

  public WapDetailActivity_ViewBinding(WapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WapDetailActivity_ViewBinding(final WapDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mWapClose = Utils.findRequiredViewAsType(source, R.id.ivWapClose, "field 'mWapClose'", android.widget.ImageView.class);
    target.mWapShare = Utils.findRequiredViewAsType(source, R.id.ivWapShare, "field 'mWapShare'", android.widget.ImageView.class);
    target.tvWapTitle = Utils.findRequiredViewAsType(source, R.id.tvWapTitle, "field 'tvWapTitle'", android.widget.TextView.class);
    // tvStandMode is bound as a field here and looked up again below as a click target; both
    // lookups give the same view.
    target.tvStandMode = Utils.findRequiredViewAsType(source, R.id.tvStandMode, "field 'tvStandMode'", android.widget.TextView.class);
    // All four handlers call target.onClick(p0) with the tapped view, so onClick must branch on
    // its id; the debounce drops a rapid repeat tap.
    view = Utils.findRequiredView(source, R.id.ivWapShare, "method 'onClick'");
    view_ivWapShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWapBack, "method 'onClick'");
    view_ivWapBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWapClose, "method 'onClick'");
    view_ivWapClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStandMode, "method 'onClick'");
    view_tvStandMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WapDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWapClose = null;
    target.mWapShare = null;
    target.tvWapTitle = null;
    target.tvStandMode = null;

    // Each listener is removed before its holder is nulled; otherwise the four pairs do not depend
    // on one another's order.
    view_ivWapShare.setOnClickListener(null);
    view_ivWapShare = null;
    view_ivWapBack.setOnClickListener(null);
    view_ivWapBack = null;
    view_ivWapClose.setOnClickListener(null);
    view_ivWapClose = null;
    view_tvStandMode.setOnClickListener(null);
    view_tvStandMode = null;
  }
}
