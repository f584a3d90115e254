/*
 * Connects MineFmg to its inflated layout using ButterKnife. The constructor looks up every view
 * it needs in source and stores nine of them in fields on the fragment. It also gives nine views a
 * debouncing click listener that calls target.onClick: six of these are field-backed and three are
 * click-only. This class keeps its own reference to each clickable view so that unbind can later
 * detach the listeners. unbind may run once after construction; a second call throws
 * IllegalStateException.
 */
package com.telratec.mvp.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class MineFmg_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings have already been released.
   */
  private MineFmg target;

  /**
   * Held apart from the target fields so that unbind can remove listeners from every clicked view,
   * including the three that never get a field on the fragment.
   */
  private View avatarView;
  private View usernameView;
  private View messageCenterView;
  private View myLikesView;
  private View myPointsView;
  private View pointMallView;
  private View settingView;
  private View myCommentsView;
  private View feedbackView;

  @UiThread
  public MineFmg_ViewBinding(final MineFmg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the description string names the field in the failure message.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.clMineContent = Utils.findRequiredViewAsType(source, R.id.clMineContent, "field 'clMineContent'", ConstraintLayout.class);
    target.ivHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'ivHeaderBg'", ImageView.class);
    // Reused as scratch space for each clickable view: findRequiredView and castView run as
    // separate steps so the uncast View can also be kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    // All nine listeners call the same target.onClick, so the fragment must branch on the clicked
    // view's id; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_center, "field 'btnMessageCenter' and method 'onClick'");
    target.btnMessageCenter = Utils.castView(view, R.id.btn_message_center, "field 'btnMessageCenter'", ImageView.class);
    messageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_likes, "field 'btnMyLikes' and method 'onClick'");
    target.btnMyLikes = Utils.castView(view, R.id.btn_my_likes, "field 'btnMyLikes'", ImageView.class);
    myLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_points, "field 'btnMyPoints' and method 'onClick'");
    target.btnMyPoints = Utils.castView(view, R.id.btn_my_points, "field 'btnMyPoints'", ImageView.class);
    myPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_point_mall, "field 'btnPointMall' and method 'onClick'");
    target.btnPointMall = Utils.castView(view, R.id.btn_point_mall, "field 'btnPointMall'", ImageView.class);
    pointMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Setting, comments and feedback only get a click listener, with no field on the fragment, so
    // their lookup message names the method alone.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_comments, "method 'onClick'");
    myCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
    feedbackView = view;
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
    // The field is copied to a local and nulled right after the check, so a second call to unbind
    // hits the exception.
    MineFmg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to the bound views.
    target.clRoot = null;
    target.clMineContent = null;
    target.ivHeaderBg = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.btnMessageCenter = null;
    target.btnMyLikes = null;
    target.btnMyPoints = null;
    target.btnPointMall = null;

    // Each anonymous listener captures target, so removing the listeners stops later clicks from
    // reaching the fragment and drops those references before the view fields are cleared.
    avatarView.setOnClickListener(null);
    avatarView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    messageCenterView.setOnClickListener(null);
    messageCenterView = null;
    myLikesView.setOnClickListener(null);
    myLikesView = null;
    myPointsView.setOnClickListener(null);
    myPointsView = null;
    pointMallView.setOnClickListener(null);
    pointMallView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myCommentsView.setOnClickListener(null);
    myCommentsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
