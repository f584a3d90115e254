/*
 * Wires PublishImageActivity to its layout: the constructor looks up the two lists and the summary
 * field, assigns them to the activity's fields, and routes both buttons to the activity's onClick.
 * The button views are kept so unbind can detach their listeners and clear every reference.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class PublishImageActivity_ViewBinding implements Unbinder {
  private PublishImageActivity target;

  private View submitView;
  private View cancelView;

  public PublishImageActivity_ViewBinding(PublishImageActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PublishImageActivity_ViewBinding(final PublishImageActivity target, View source) {
    this.target = target;

    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'rvTag'", RecyclerView.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.etSummary, "field 'etSummary'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    submitView = view;
    // Both buttons share target.onClick, which tells them apart by view id; the debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishImageActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImage = null;
    target.rvTag = null;
    target.etSummary = null;

    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
