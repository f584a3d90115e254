/*
 * Looks up the views of an ActionDetailActivity by resource id, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's onClick. The constructor does every
 * lookup at once, so each id it names must be in the inflated layout with a matching type, or
 * binding stops with an exception. unbind undoes this work: it clears each field, detaches the
 * three click listeners and drops the target. It may be called only once.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public class ActionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ActionDetailActivity target;

  /**
   * Holds the mask view so unbind can remove its click listener. The two view fields below do the
   * same for the collapse arrow and the back button.
   */
  private View view2131361841;

  private View view2131362029;

  private View view2131362256;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this is called.
   */
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActionDetailActivity_ViewBinding(final ActionDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup. Each view is cast into its field, kept for
    // unbind and then given a listener.
    View view;
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rlTopContent, "field 'rlTopContent'", RelativeLayout.class);
    target.fl_topContain = Utils.findRequiredViewAsType(source, R.id.flTopContainer, "field 'fl_topContain'", FrameLayout.class);
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.llBlackGround, "field 'llVideoMaskView' and method 'onClick'");
    target.llVideoMaskView = Utils.castView(view, R.id.llBlackGround, "field 'llVideoMaskView'", LinearLayout.class);
    view2131361841 = view;
    // DebouncingOnClickListener drops taps that repeat before the next frame, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share target.onClick, so it must tell them apart by the view
        // it is passed, for example by its id.
        target.onClick(p0);
      }
    });
    target.detailsBottomBar = Utils.findRequiredViewAsType(source, R.id.actionDetailBottomBar, "field 'detailsBottomBar'", DetailsBottomBar.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'tvActivityName'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fixedViewPager, "field 'mViewPager'", FixedViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivCompressArrow, "field 'ivCompressArrow' and method 'onClick'");
    target.ivCompressArrow = Utils.castView(view, R.id.ivCompressArrow, "field 'ivCompressArrow'", ImageView.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_videoPalyWhite = Utils.findRequiredViewAsType(source, R.id.iv_videoPalyWhite, "field 'iv_videoPalyWhite'", ImageView.class);
    target.tv_videoHint = Utils.findRequiredViewAsType(source, R.id.tv_videoHint, "field 'tv_videoHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ActionDetailActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before any field is touched.
    this.target = null;

    target.rlTopContent = null;
    target.fl_topContain = null;
    target.llVideoMaskView = null;
    target.detailsBottomBar = null;
    target.tvActivityName = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.ivCompressArrow = null;
    target.iv_videoPalyWhite = null;
    target.tv_videoHint = null;
    target.ivBack = null;
    target.mEmptyLayout = null;

    // Each anonymous listener captures target. Leaving one attached would keep the activity
    // reachable from its view.
    view2131361841.setOnClickListener(null);
    view2131361841 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362256.setOnClickListener(null);
    view2131362256 = null;
  }
}
