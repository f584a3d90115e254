/*
 * Wires six views of the NewsPosterActivity layout into the activity's fields: two images, three
 * texts and a LinearLayout. There is no click handling. Construction looks every view up once, and
 * unbind nulls the same six fields and drops the target, so the activity holds no view references
 * afterwards.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class NewsPosterActivity_ViewBinding implements Unbinder {
  private NewsPosterActivity target;

  public NewsPosterActivity_ViewBinding(NewsPosterActivity target) {
    // Uses the decor view, so the lookups search the whole window content, not just a fragment's
    // subtree.
    this(target, target.getWindow().getDecorView());
  }

  public NewsPosterActivity_ViewBinding(final NewsPosterActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type stops construction at that line, leaving the fields below
    // it unset.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", android.widget.ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    target.tvTimeAndSource = Utils.findRequiredViewAsType(source, R.id.tvTimeAndSource, "field 'tvTimeAndSource'", android.widget.TextView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", android.widget.ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", android.widget.TextView.class);
    target.lin_layout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'lin_layout'", android.widget.LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsPosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw above instead of running
    // again.
    this.target = null;

    target.imgBanner = null;
    target.tvTitle = null;
    target.tvTimeAndSource = null;
    target.imgQrcode = null;
    target.tvContent = null;
    target.lin_layout = null;
  }
}
