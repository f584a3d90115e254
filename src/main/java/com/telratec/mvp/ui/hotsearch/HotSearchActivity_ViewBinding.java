/*
 * Looks up the refresh layout and the back button under a root view, stores the layout in the
 * activity's refreshLayout field and sends back-button clicks to the activity's onClick. unbind
 * undoes both and can run only once.
 */
package com.telratec.mvp.ui.hotsearch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class HotSearchActivity_ViewBinding implements Unbinder {
  private HotSearchActivity target;

  private View view_iv_back;

  public HotSearchActivity_ViewBinding(HotSearchActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HotSearchActivity_ViewBinding(final HotSearchActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    // The debounced listener drops a quick repeat tap before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotSearchActivity target = this.target;
    // target was cleared by the first call, so a second unbind throws instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
