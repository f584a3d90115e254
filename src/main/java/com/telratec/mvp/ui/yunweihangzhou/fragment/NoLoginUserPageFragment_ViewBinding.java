/*
 * Binds NoLoginUserPageFragment's annotated view fields to views found under the source view.
 * Clicks on the avatar, the two count views and both edit icons go to onViewClicked through
 * ButterKnife's debouncing listener. unbind reverses this by clearing the target's fields and the
 * five saved views' click listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public class NoLoginUserPageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a repeated unbind.
   */
  private NoLoginUserPageFragment target;

  /**
   * Holds the R.id.tvFocusNum view so unbind can remove its click listener.
   */
  private View view7f0a062a;

  /**
   * Holds the R.id.tvFans view so unbind can remove its click listener.
   */
  private View view7f0a0625;

  /**
   * Holds the R.id.imgAvatar view so unbind can remove its click listener.
   */
  private View view7f0a027a;

  /**
   * Holds the R.id.imgEditNickName view so unbind can remove its click listener.
   */
  private View view7f0a0289;

  /**
   * Holds the R.id.imgEditDesc view so unbind can remove its click listener.
   */
  private View view7f0a0288;

  public NoLoginUserPageFragment_ViewBinding(NoLoginUserPageFragment target, View source) {
    this.target = target;

    View view;
    // Throws, quoting the field description, if the id is absent or the view has another type, so
    // layout mismatches show up at bind time.
    target.tabUserPage = Utils.findRequiredViewAsType(source, R.id.tabUserPage, "field 'tabUserPage'", SlidingTabLayout.class);
    target.pagerHomeNews = Utils.findRequiredViewAsType(source, R.id.pager_home_news, "field 'pagerHomeNews'", FixedViewPager.class);
    // Fetched as a plain View first, so the same reference can be cast into the field, given a
    // listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvFocusNum, "field 'tvFocusNum' and method 'onViewClicked'");
    target.tvFocusNum = Utils.castView(view, R.id.tvFocusNum, "field 'tvFocusNum'", TextView.class);
    view7f0a062a = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tvFans, "field 'tvFans'", TextView.class);
    view7f0a0625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgEditNickName, "field 'imgEditNickName' and method 'onViewClicked'");
    target.imgEditNickName = Utils.castView(view, R.id.imgEditNickName, "field 'imgEditNickName'", ImageView.class);
    view7f0a0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditDesc, "field 'imgEditDesc' and method 'onViewClicked'");
    target.imgEditDesc = Utils.castView(view, R.id.imgEditDesc, "field 'imgEditDesc'", ImageView.class);
    view7f0a0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoLoginUserPageFragment target = this.target;
    // The target is cleared right after this check, so any later call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabUserPage = null;
    target.pagerHomeNews = null;
    target.tvFocusNum = null;
    target.tvFans = null;
    target.tvLike = null;
    target.imgAvatar = null;
    target.etNickname = null;
    target.etDesc = null;
    target.imgEditNickName = null;
    target.imgEditDesc = null;

    // Removing the listeners drops each held view's reference back to the fragment through its
    // click listener.
    view7f0a062a.setOnClickListener(null);
    view7f0a062a = null;
    view7f0a0625.setOnClickListener(null);
    view7f0a0625 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
    view7f0a0288.setOnClickListener(null);
    view7f0a0288 = null;
  }
}
