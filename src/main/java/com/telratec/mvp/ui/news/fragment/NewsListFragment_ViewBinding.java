/*
 * ButterKnife binding for NewsListFragment: the constructor finds the root container view by id in
 * the source view and assigns it to rlFragmentContain, and unbind clears that field.
 */
package com.telratec.mvp.ui.news.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    target.rlFragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_root_container, "field 'rlFragmentContain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFragmentContain = null;
  }
}
