/*
 * Attaches a debounced click listener to the imgLeft view that calls the activity's onLeftClick,
 * and removes it again in unbind. The view is not stored in any field of the activity.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class DigitalActivity_ViewBinding implements Unbinder {
  private DigitalActivity target;

  /**
   * Kept only so that unbind can detach the listener from the same view.
   */
  private View view2131362449;

  public DigitalActivity_ViewBinding(DigitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DigitalActivity_ViewBinding(final DigitalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onLeftClick'");
    view2131362449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DigitalActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131362449.setOnClickListener(null);
    view2131362449 = null;
  }
}
