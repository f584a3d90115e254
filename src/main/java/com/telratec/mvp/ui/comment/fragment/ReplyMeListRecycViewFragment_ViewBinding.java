/*
 * Finds the fragment's empty layout by id and assigns it to mHpEmptyLayout, and unbind sets the
 * field back to null.
 */
package com.telratec.mvp.ui.comment.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;
import com.telratec.mvp.ui.widget.hpempty.HpEmptyLayout;

public class ReplyMeListRecycViewFragment_ViewBinding implements Unbinder {
  private ReplyMeListRecycViewFragment target;

  @UiThread
  public ReplyMeListRecycViewFragment_ViewBinding(ReplyMeListRecycViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // content layout must contain hpEmptyLayout.
    target.mHpEmptyLayout = Utils.findRequiredViewAsType(source, R.id.hpEmptyLayout, "field 'mHpEmptyLayout'", HpEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMeListRecycViewFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHpEmptyLayout = null;
  }
}
