/*
 * Binds the account detail activity's views. Six fields are looked up by id. Two of them, iv_back
 * and iv_order, also send clicks to the activity's single onClick, which tells them apart by the
 * view it is given. unbind first nulls the fields, then detaches both listeners and releases the
 * stored views. A second unbind throws IllegalStateException.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HangzhouAccountDetailActivity_ViewBinding implements Unbinder {
  private HangzhouAccountDetailActivity target;

  /**
   * This is the raw View behind iv_back, stored apart from the field so that unbind can still
   * detach its listener after the field is nulled.
   */
  private View iv_backView;

  private View iv_orderView;

  public HangzhouAccountDetailActivity_ViewBinding(HangzhouAccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HangzhouAccountDetailActivity_ViewBinding(final HangzhouAccountDetailActivity target, View source) {
    this.target = target;

    View view;
    // The field iv_back is bound to the id iv_governmentDetailBack. The two names differ, so
    // searching for one does not find the other.
    view = Utils.findRequiredView(source, R.id.iv_governmentDetailBack, "field 'iv_back' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws if it is not. The same view
    // then gets the click listener.
    target.iv_back = Utils.castView(view, R.id.iv_governmentDetailBack, "field 'iv_back'", ImageView.class);
    iv_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_governmentDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_governmentDetailLogo, "field 'iv_governmentDetailLogo'", ImageView.class);
    // iv_order follows the same pattern under the id iv_governmentOrder. Both listeners forward to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_governmentOrder, "field 'iv_order' and method 'onClick'");
    target.iv_order = Utils.castView(view, R.id.iv_governmentOrder, "field 'iv_order'", ImageView.class);
    iv_orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is looked up by tv_toolbarTitle, so the toolbar's title view must be under the
    // source view.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbarTitle, "field 'tv_title'", TextView.class);
    target.tv_governmentIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_governmentIntroduction, "field 'tv_governmentIntroduction'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HangzhouAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_governmentDetailLogo = null;
    target.iv_order = null;
    target.tv_title = null;
    target.tv_governmentIntroduction = null;
    target.refreshLayout = null;

    // This works because iv_backView was kept, even though the field iv_back has already been set
    // to null above.
    iv_backView.setOnClickListener(null);
    iv_backView = null;
    iv_orderView.setOnClickListener(null);
    iv_orderView = null;
  }
}
