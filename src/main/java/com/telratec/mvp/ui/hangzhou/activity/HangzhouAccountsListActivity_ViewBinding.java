/*
 * Binds the activity's rvSubscribed RecyclerView to the view with id rv_head, found under the
 * window's decor view unless a source view is given, and clears that field on unbind.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class HangzhouAccountsListActivity_ViewBinding implements Unbinder {
  private HangzhouAccountsListActivity target;

  public HangzhouAccountsListActivity_ViewBinding(HangzhouAccountsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HangzhouAccountsListActivity_ViewBinding(HangzhouAccountsListActivity target, View source) {
    this.target = target;

    target.rvSubscribed = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvSubscribed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HangzhouAccountsListActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call fails here rather
    // than touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscribed = null;
  }
}
