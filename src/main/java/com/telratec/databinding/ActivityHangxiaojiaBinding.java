/*
 * Binds the views of the activity_hangxiaojia layout, whose root is a ConstraintLayout rather than
 * a RelativeLayout. inflate builds the tree and hands it to bind, which looks up imgPublish,
 * pagerHangxiaojia and tabHangxiaojia by id in that order. Only if all three are found does it
 * call the private constructor; otherwise it throws NullPointerException naming the first missing
 * field. The pager and tab views come from libraries outside the Android framework. Those lookups
 * fail with ClassCastException if the layout holds another type under the same id.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

/**
 * Contains all the views in the layout
 * {@code R.layout.activity_hangxiaojia} with each view exposed via a
 * {@code public final} field. Allows for direct view access without the
 * {@code findViewById()} method.
 */
public final class ActivityHangxiaojiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPublish;

  /**
   * FixedViewPager and SlidingTabLayout are held separately. bind does not connect the tab layout
   * to the pager, so any wiring between them is left to calling code.
   */
  @NonNull
  public final FixedViewPager pagerHangxiaojia;

  @NonNull
  public final SlidingTabLayout tabHangxiaojia;

  private ActivityHangxiaojiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPublish, @NonNull FixedViewPager pagerHangxiaojia,
      @NonNull SlidingTabLayout tabHangxiaojia) {
    this.rootView = rootView;
    this.imgPublish = imgPublish;
    this.pagerHangxiaojia = pagerHangxiaojia;
    this.tabHangxiaojia = tabHangxiaojia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangxiaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangxiaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. attachToParent true then adds the
    // root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hangxiaojia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangxiaojiaBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    missingId: {
      missingName = "imgPublish";
      ImageView imgPublish = rootView.findViewById(R.id.imgPublish);
      if (imgPublish == null) {
        break missingId;
      }

      missingName = "pagerHangxiaojia";
      FixedViewPager pagerHangxiaojia = rootView.findViewById(R.id.pagerHangxiaojia);
      if (pagerHangxiaojia == null) {
        break missingId;
      }

      missingName = "tabHangxiaojia";
      SlidingTabLayout tabHangxiaojia = rootView.findViewById(R.id.tabHangxiaojia);
      if (tabHangxiaojia == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a ConstraintLayout root,
      // and any other root type throws ClassCastException.
      return new ActivityHangxiaojiaBinding((ConstraintLayout) rootView, imgPublish,
          pagerHangxiaojia, tabHangxiaojia);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
