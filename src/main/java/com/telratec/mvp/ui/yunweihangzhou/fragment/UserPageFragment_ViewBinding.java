/*
 * Connects a UserPageFragment to the views inside its layout root. The constructor looks each view
 * up in source by id and stores it in the fragment's fields. Six of those views (imgAvatar,
 * imgEditNickName, imgEditDesc, tvFocusNum, tvFans, imgFocus) send their clicks to the single
 * target.onViewClicked, which tells them apart by the View it receives. The binding keeps its own
 * references to those six views so that unbind can detach their listeners. unbind must come after
 * the constructor and may run only once, since it clears every field it set.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class UserPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private UserPageFragment target;

  /**
   * This and the other View fields below are held only so that unbind can remove the click
   * listener set on each view.
   */
  private View imgAvatarView;

  private View imgEditNickNameView;

  private View imgEditDescView;

  private View tvFocusNumView;

  private View tvFansView;

  private View imgFocusView;

  public UserPageFragment_ViewBinding(final UserPageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, when the id is absent from
    // source, so a layout missing any of these ids fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // The debouncing listener drops a quick repeat tap, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no separate View reference
    // is kept for them.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgEditNickName, "field 'imgEditNickName' and method 'onViewClicked'");
    target.imgEditNickName = Utils.castView(view, R.id.imgEditNickName, "field 'imgEditNickName'", ImageView.class);
    imgEditNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgEditDesc, "field 'imgEditDesc' and method 'onViewClicked'");
    target.imgEditDesc = Utils.castView(view, R.id.imgEditDesc, "field 'imgEditDesc'", ImageView.class);
    imgEditDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFocusNum, "field 'tvFocusNum' and method 'onViewClicked'");
    target.tvFocusNum = Utils.castView(view, R.id.tvFocusNum, "field 'tvFocusNum'", TextView.class);
    tvFocusNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFans, "field 'tvFans' and method 'onViewClicked'");
    target.tvFans = Utils.castView(view, R.id.tvFans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgFocus, "field 'imgFocus' and method 'onViewClicked'");
    target.imgFocus = Utils.castView(view, R.id.imgFocus, "field 'imgFocus'", ImageView.class);
    imgFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabUserPage = Utils.findRequiredViewAsType(source, R.id.tabUserPage, "field 'tabUserPage'", SlidingTabLayout.class);
    target.pagerHomeNews = Utils.findRequiredViewAsType(source, R.id.pager_home_news, "field 'pagerHomeNews'", FixedViewPager.class);
  }

  @Override
  public void unbind() {
    UserPageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvNickname = null;
    target.imgEditNickName = null;
    target.tvDesc = null;
    target.imgEditDesc = null;
    target.tvFocusNum = null;
    target.tvFans = null;
    target.tvLike = null;
    target.imgFocus = null;
    target.tabUserPage = null;
    target.pagerHomeNews = null;

    // The anonymous listeners hold target, so removing them stops views that outlive the binding
    // from keeping the fragment reachable.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    imgEditNickNameView.setOnClickListener(null);
    imgEditNickNameView = null;
    imgEditDescView.setOnClickListener(null);
    imgEditDescView = null;
    tvFocusNumView.setOnClickListener(null);
    tvFocusNumView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    imgFocusView.setOnClickListener(null);
    imgFocusView = null;
  }
}
