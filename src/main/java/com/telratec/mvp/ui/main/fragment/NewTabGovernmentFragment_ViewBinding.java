/*
 * Binds the news pager, the tab strip and the search icon under the fragment's root view into its
 * fields, and sends clicks on the search icon to onViewClicked. unbind clears the three fields and
 * the listener and throws if called again.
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

public class NewTabGovernmentFragment_ViewBinding implements Unbinder {
  private NewTabGovernmentFragment target;

  private View ivSearchView;

  public NewTabGovernmentFragment_ViewBinding(final NewTabGovernmentFragment target, View source) {
    this.target = target;

    View view;
    target.pagerHomeNews = Utils.findRequiredViewAsType(source, R.id.pager_home_news, "field 'pagerHomeNews'", FixedViewPager.class);
    target.tabGovernment = Utils.findRequiredViewAsType(source, R.id.tab_government, "field 'tabGovernment'", SlidingTabLayout.class);
    // The search icon is both a field and the only click source; a missing or wrongly typed view
    // throws, naming the field.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewTabGovernmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerHomeNews = null;
    target.tabGovernment = null;
    target.ivSearch = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
