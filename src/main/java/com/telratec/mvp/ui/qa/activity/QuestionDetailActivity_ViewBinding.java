/*
 * Binds a QuestionDetailActivity's views: back and share images, title text, two ConstraintLayouts
 * and a FrameLayout, plus follow and comment texts. Taps on back, share, follow and comment go to
 * onViewClicked. Clickable views are found once, cast to their field type and also kept untyped,
 * so unbind can remove their listeners. unbind clears target first, so it works only once, then
 * nulls the fields before the listeners.
 */
package com.telratec.mvp.ui.qa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * Kept only for unbind, so removing listeners does not depend on the activity fields, which
   * unbind has already nulled.
   */
  private View imgBackView;

  private View imgShareView;

  private View tvFocuView;

  private View tvCommentView;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // imgBack is both a field and a click target; castView types this single lookup as ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run top to bottom, and a missing id stops construction at that point, leaving later
    // fields unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // All four handlers reach the same onViewClicked, so it must branch on the view passed in; the
    // debounce drops a rapid repeat tap.
    view = Utils.findRequiredView(source, R.id.tv_focu, "field 'tvFocu' and method 'onViewClicked'");
    target.tvFocu = Utils.castView(view, R.id.tv_focu, "field 'tvFocu'", TextView.class);
    tvFocuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBottom is bound as a ConstraintLayout; a layout using another type for this id fails
    // here.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.layoutTitle = null;
    target.frameLayout = null;
    target.tvFocu = null;
    target.tvComment = null;
    target.layoutBottom = null;

    // Uses the holders rather than the just-nulled activity fields to reach each view and drop its
    // listener.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvFocuView.setOnClickListener(null);
    tvFocuView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
