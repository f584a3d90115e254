/*
 * Connects the fragment's root LinearLayout in an inflated view to the fragment's field when
 * constructed. On unbind it clears that field, and a second unbind throws because the target has
 * already been set to null.
 */
package com.telratec.mvp.ui.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class LotteryRecordsRecycViewFragment_ViewBinding implements Unbinder {
  private LotteryRecordsRecycViewFragment target;

  public LotteryRecordsRecycViewFragment_ViewBinding(LotteryRecordsRecycViewFragment target,
      View source) {
    this.target = target;

    target.fragment_root_container = Utils.findRequiredViewAsType(source, R.id.fragment_root_container, "field 'fragment_root_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LotteryRecordsRecycViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_root_container = null;
  }
}
