/*
 * Finds the tab RecyclerView and the FixedViewPager in the inflated layout by id and assigns them
 * to TabAreaNewsFmg's fields. unbind clears both fields and refuses a second call.
 */
package com.telratec.mvp.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public class TabAreaNewsFmg_ViewBinding implements Unbinder {
  private TabAreaNewsFmg target;

  public TabAreaNewsFmg_ViewBinding(TabAreaNewsFmg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout must contain both views.
    target.rvAreaTabs = Utils.findRequiredViewAsType(source, R.id.rv_area_tabs, "field 'rvAreaTabs'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_area_news, "field 'viewPager'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    TabAreaNewsFmg target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAreaTabs = null;
    target.viewPager = null;
  }
}
