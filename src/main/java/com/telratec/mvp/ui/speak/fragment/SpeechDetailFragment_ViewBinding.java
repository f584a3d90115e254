/*
 * Connects SpeechDetailFragment's views to its fields and its click handler, and undoes that in
 * unbind. The constructor looks up each view in source by id: five become fields on the target,
 * and three get a debounced listener that forwards to onMyClick. The clickable views are also kept
 * here, so unbind can detach their listeners after it clears the target's fields. The constructor
 * runs once, on the UI thread, after the layout exists, and unbind may run only once after it.
 */
package com.telratec.mvp.ui.speak.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

/**
 * Binds the read-out detail views to SpeechDetailFragment. Play/pause and the previous and next
 * rows send clicks to its single onMyClick, which tells them apart by id.
 */
public class SpeechDetailFragment_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and the null check in unbind uses it to detect a second
   * call.
   */
  private SpeechDetailFragment target;

  /**
   * These views are kept here only so that unbind can remove the listeners that hold the target.
   */
  private View ivStartOrPauseView;
  private View llBeforeView;
  private View llNextView;

  @UiThread
  public SpeechDetailFragment_ViewBinding(final SpeechDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type, so layout and fields must match.
    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'mPicIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_speak, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_or_pause, "field 'mStartOrPauseIv' and method 'onMyClick'");
    target.mStartOrPauseIv = Utils.castView(view, R.id.iv_start_or_pause, "field 'mStartOrPauseIv'", ImageView.class);
    ivStartOrPauseView = view;
    // A DebouncingOnClickListener drops rapid repeated clicks, so one tap gives one onMyClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    target.mBeforeIv = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'mBeforeIv'", ImageView.class);
    target.mNextIv = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mNextIv'", ImageView.class);
    // The previous and next rows get a click listener only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_before, "method 'onMyClick'");
    llBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onMyClick'");
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechDetailFragment target = this.target;
    // A second unbind call throws here instead of failing on the listener fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIv = null;
    target.mTitleTv = null;
    target.mStartOrPauseIv = null;
    target.mBeforeIv = null;
    target.mNextIv = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    ivStartOrPauseView.setOnClickListener(null);
    ivStartOrPauseView = null;
    llBeforeView.setOnClickListener(null);
    llBeforeView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
  }
}
