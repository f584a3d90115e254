/*
 * Connects a PhotoDetailActivity to its layout. Eight views go into activity fields, and two views
 * get debounced click handlers that forward to the activity's ivBackClick and onClick. The
 * clickable views are also kept here, so unbind can remove their listeners after nulling the
 * fields. Construction must come before unbind, and unbind may run only once.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class PhotoDetailActivity_ViewBinding implements Unbinder {
  private PhotoDetailActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity has no field for the ivBack view,
   * so this is its only reference.
   */
  private View view_ivBack;
  private View view_ivSavePic;

  public PhotoDetailActivity_ViewBinding(PhotoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDetailActivity_ViewBinding(final PhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.scrollview_intro = Utils.findRequiredViewAsType(source, R.id.scrollview_intro, "field 'scrollview_intro'", android.view.View.class);
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.prictureBrowseViewPager, "field 'photoViewPager'", com.dravator.xinhuasdk.widget.viewpager.FixedViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", android.widget.TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", android.widget.TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", android.widget.TextView.class);
    target.detailsBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_photo_bar, "field 'detailsBottomBar'", com.telratec.mvp.ui.widget.DetailsBottomBar.class);
    target.lineContent = Utils.findRequiredViewAsType(source, R.id.lineContent, "field 'lineContent'", android.widget.LinearLayout.class);
    // ivSavePic is stored as a field here and looked up again below for its click handler; both
    // lookups resolve the same id.
    target.ivSavePic = Utils.findRequiredViewAsType(source, R.id.ivSavePic, "field 'ivSavePic'", android.view.View.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClick'");
    view_ivBack = view;
    // DebouncingOnClickListener drops a rapid second tap, so a fast double tap calls ivBackClick
    // once; doClick passes the tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick(p0);
      }
    });
    // The description says method 'onClick', so if the view is missing, the error names the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.ivSavePic, "method 'onClick'");
    view_ivSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollview_intro = null;
    target.photoViewPager = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.detailsBottomBar = null;
    target.lineContent = null;
    target.ivSavePic = null;

    // Listeners are removed through the views kept here, because the activity fields were just
    // nulled; without this the anonymous handlers would still reach the activity.
    view_ivBack.setOnClickListener(null);
    view_ivBack = null;
    view_ivSavePic.setOnClickListener(null);
    view_ivSavePic = null;
  }
}
