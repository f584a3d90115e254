/*
 * Binds the player view of H5VideoPlayActivity with ButterKnife and clears it again. The
 * one-argument constructor searches from the window's decor view. unbind drops both the target and
 * the field, and a second call throws.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public class H5VideoPlayActivity_ViewBinding implements Unbinder {
  private H5VideoPlayActivity target;

  public H5VideoPlayActivity_ViewBinding(H5VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5VideoPlayActivity_ViewBinding(H5VideoPlayActivity target, View source) {
    this.target = target;

    // Throws if no view with id h5VideoPlayer exists or it is not a LiveGSYVideoPlayer; the field
    // name string is used in that error.
    target.mH5VideoPlayer = Utils.findRequiredViewAsType(source, R.id.h5VideoPlayer, "field 'mH5VideoPlayer'", LiveGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    H5VideoPlayActivity target = this.target;
    // The target is nulled after the first call, so this check makes any repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mH5VideoPlayer = null;
  }
}
