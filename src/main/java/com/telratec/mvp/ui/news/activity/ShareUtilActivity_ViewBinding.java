/*
 * Binds the RecyclerView and close image of a ShareUtilActivity and sends debounced taps on the
 * close image to onCloseClick. The close view is looked up twice, once as a typed field and once
 * for the listener. Its untyped reference is kept so unbind can detach the handler.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class ShareUtilActivity_ViewBinding implements Unbinder {
  private ShareUtilActivity target;

  private View view_ivClose;

  public ShareUtilActivity_ViewBinding(ShareUtilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareUtilActivity_ViewBinding(final ShareUtilActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if their id is missing, so the layout must contain recyclerView and
    // ivClose.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    view_ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareUtilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivClose = null;

    // Without this step the view would keep a listener that still points to the unbound activity.
    view_ivClose.setOnClickListener(null);
    view_ivClose = null;
  }
}
