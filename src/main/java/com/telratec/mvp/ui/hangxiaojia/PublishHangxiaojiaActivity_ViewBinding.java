/*
 * Connects the activity's three view fields to their layout ids and sends clicks on the group row,
 * submit and cancel views to the activity's onClick. unbind clears these references and listeners,
 * and it may run only once.
 */
package com.telratec.mvp.ui.hangxiaojia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class PublishHangxiaojiaActivity_ViewBinding implements Unbinder {
  private PublishHangxiaojiaActivity target;

  private View clPublishToView;

  private View tvSubmitView;

  private View tvCancelView;

  /**
   * Uses the window's decor view as the root for looking up the ids.
   */
  public PublishHangxiaojiaActivity_ViewBinding(PublishHangxiaojiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishHangxiaojiaActivity_ViewBinding(final PublishHangxiaojiaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.tvPublishTo = Utils.findRequiredViewAsType(source, R.id.tvPublishTo, "field 'tvPublishTo'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clPublishTo, "method 'onClick'");
    clPublishToView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishHangxiaojiaActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImage = null;
    target.tvPublishTo = null;
    target.etContent = null;

    // Clearing the listeners keeps the views from holding on to the activity through target.
    clPublishToView.setOnClickListener(null);
    clPublishToView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
