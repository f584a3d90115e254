/*
 * Assigns the view with id images in the inflated layout to GuidanceFragment.images. unbind sets
 * that field to null again so the fragment drops its view reference.
 */
package com.telratec.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class GuidanceFragment_ViewBinding implements Unbinder {
  private GuidanceFragment target;

  public GuidanceFragment_ViewBinding(GuidanceFragment target, View source) {
    this.target = target;

    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuidanceFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images = null;
  }
}
