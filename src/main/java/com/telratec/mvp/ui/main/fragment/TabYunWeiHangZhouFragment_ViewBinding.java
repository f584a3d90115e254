/*
 * Stores the tab strip, the news pager and the search icon found under the fragment's root in its
 * fields, and routes search-icon clicks to onViewClicked. unbind nulls all three and removes the
 * listener; calling it twice throws.
 */
package com.telratec.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class TabYunWeiHangZhouFragment_ViewBinding implements Unbinder {
  private TabYunWeiHangZhouFragment target;

  private View ivSearchView;

  /**
   * The caller passes the fragment's inflated root; the tab strip is looked up before the pager,
   * but both must exist or binding throws.
   */
  public TabYunWeiHangZhouFragment_ViewBinding(final TabYunWeiHangZhouFragment target, View source) {
    this.target = target;

    View view;
    target.tabGovernment = Utils.findRequiredViewAsType(source, R.id.tab_government, "field 'tabGovernment'", SlidingTabLayout.class);
    target.pagerHomeNews = Utils.findRequiredViewAsType(source, R.id.pager_home_news, "field 'pagerHomeNews'", FixedViewPager.class);
    // The search icon is kept as a field and also as a private view so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked gets no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TabYunWeiHangZhouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGovernment = null;
    target.pagerHomeNews = null;
    target.ivSearch = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
