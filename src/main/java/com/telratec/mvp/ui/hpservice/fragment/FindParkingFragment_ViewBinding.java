/*
 * Binds a fragment's selection label and two clickable rows under the fragment's root view, and
 * sends clicks on both rows to the fragment's onClick, which tells them apart by view id. unbind
 * clears the fields and listeners and throws on a second call.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class FindParkingFragment_ViewBinding implements Unbinder {
  private FindParkingFragment target;

  private View rlOrderView;

  private View rlSelectView;

  /**
   * There is only a constructor that takes a root: the caller passes the fragment's inflated view,
   * which must contain all three ids or the lookup throws.
   */
  public FindParkingFragment_ViewBinding(final FindParkingFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'mTvSelect'", TextView.class);
    // Each row is kept twice, as the fragment's field and as a private view, so unbind can still
    // remove its listener after nulling the field.
    view = Utils.findRequiredView(source, R.id.rlOrder, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = Utils.castView(view, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindParkingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelect = null;
    target.rlOrder = null;
    target.rlSelect = null;

    // Removing the listeners ends the views' references to the fragment.
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
