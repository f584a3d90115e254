/*
 * Binds three views of a NewsDetailActivity layout into the activity's fields and clears them
 * again in unbind. The one-argument constructor searches the window's decor view. unbind works
 * only once: it clears target first, so a second call finds null and throws.
 */
package com.telratec.mvp.ui.news.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * The whole window is the search root, so this must run after the activity has set its content
   * view, or the required lookups fail.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType fails if the id is absent or the view has another type. The
    // quoted text names the field in that error, here mDetailsBottomBar even though the id is
    // mBottomCommentBar.
    target.gradualTopBar = Utils.findRequiredViewAsType(source, R.id.gradualTopBar, "field 'gradualTopBar'", com.telratec.mvp.ui.news.widget.GradualTopBar.class);
    target.mDetailsBottomBar = Utils.findRequiredViewAsType(source, R.id.mBottomCommentBar, "field 'mDetailsBottomBar'", com.telratec.mvp.ui.widget.DetailsBottomBar.class);
    target.tvStandMode = Utils.findRequiredViewAsType(source, R.id.tvStandMode, "field 'tvStandMode'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradualTopBar = null;
    target.mDetailsBottomBar = null;
    target.tvStandMode = null;
  }
}
