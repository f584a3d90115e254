/*
 * Binds eight views of a QADetailActivity to its fields and sends taps on five views to
 * onViewClicked. When a view is both a field and a click target, one lookup serves both.
 * findRequiredView fetches the view, castView types it for the field, and the untyped reference is
 * kept for unbind. unbind nulls the eight fields, then detaches each of the five listeners.
 */
package com.telratec.mvp.ui.qa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class QADetailActivity_ViewBinding implements Unbinder {
  private QADetailActivity target;

  /**
   * Untyped references to the clickable views, kept only so unbind can remove their listeners.
   */
  private View linPraiseView;

  private View tvQuestionView;

  private View tvFocuView;

  private View tvShareView;

  private View imgBackView;

  public QADetailActivity_ViewBinding(QADetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QADetailActivity_ViewBinding(final QADetailActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    // The description names both the field and the method, so a missing lin_praise view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.lin_praise, "field 'linPraise' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout, so a wrong type fails here
    // rather than at first use.
    target.linPraise = Utils.castView(view, R.id.lin_praise, "field 'linPraise'", LinearLayout.class);
    linPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This repeats the find, cast, keep and listen steps used for linPraise. All five handlers
    // share onViewClicked, which must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onViewClicked'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focu, "field 'tvFocu' and method 'onViewClicked'");
    target.tvFocu = Utils.castView(view, R.id.tv_focu, "field 'tvFocu'", TextView.class);
    tvFocuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are plain fields with no click handling, so no holders are kept for them.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvUpNum = Utils.findRequiredViewAsType(source, R.id.tv_up_num, "field 'tvUpNum'", TextView.class);
    // img_back is only a click target with no activity field, so imgBackView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QADetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.imgUp = null;
    target.linPraise = null;
    target.tvQuestion = null;
    target.tvFocu = null;
    target.tvShare = null;
    target.layoutBottom = null;
    target.tvUpNum = null;

    // Each listener is removed through its holder before the holder is nulled, so the anonymous
    // handlers no longer reach the activity.
    linPraiseView.setOnClickListener(null);
    linPraiseView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvFocuView.setOnClickListener(null);
    tvFocuView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
