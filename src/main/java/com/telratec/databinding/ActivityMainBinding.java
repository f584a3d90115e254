/*
 * Gives typed access to the views of the activity_main layout: an image, a text view and a
 * LinearLayout, plus a CommonTabLayout, a ShadowLayout and a NoScrollViewPager from outside
 * libraries. The inflate overloads build the layout and call bind. bind looks up the six children
 * in order and either returns a fully populated instance or throws for the first missing one.
 * getRoot returns the ConstraintLayout passed to bind.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.telratec.R;
import com.telratec.mvp.ui.widget.NoScrollViewPager;
import com.lihang.ShadowLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivZhengWuQuan;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabZhengWuQuan;

  @NonNull
  public final TextView tvZhengWuQuanTab;

  @NonNull
  public final ShadowLayout viewBottom;

  @NonNull
  public final NoScrollViewPager viewpagerContentView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivZhengWuQuan, @NonNull CommonTabLayout tabLayout,
      @NonNull LinearLayout tabZhengWuQuan, @NonNull TextView tvZhengWuQuanTab,
      @NonNull ShadowLayout viewBottom, @NonNull NoScrollViewPager viewpagerContentView) {
    this.rootView = rootView;
    this.ivZhengWuQuan = ivZhengWuQuan;
    this.tabLayout = tabLayout;
    this.tabZhengWuQuan = tabZhengWuQuan;
    this.tvZhengWuQuanTab = tvZhengWuQuanTab;
    this.viewBottom = viewBottom;
    this.viewpagerContentView = viewpagerContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up layout params for that
    // parent. addView then attaches it only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingId;
    // Each step records the id and the field name first and then breaks on null. The exception
    // therefore names exactly the first view absent from the hierarchy.
    missingId: {
      id = R.id.ivZhengWuQuan;
      missingId = "ivZhengWuQuan";
      ImageView ivZhengWuQuan = (ImageView) rootView.findViewById(id);
      if (ivZhengWuQuan == null) {
        break missingId;
      }

      // The resource id is snake case while missingId is the camelCase field name. If this lookup
      // fails, the message says tabLayout, not tab_layout.
      id = R.id.tab_layout;
      missingId = "tabLayout";
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabZhengWuQuan;
      missingId = "tabZhengWuQuan";
      LinearLayout tabZhengWuQuan = (LinearLayout) rootView.findViewById(id);
      if (tabZhengWuQuan == null) {
        break missingId;
      }

      id = R.id.tvZhengWuQuanTab;
      missingId = "tvZhengWuQuanTab";
      TextView tvZhengWuQuanTab = (TextView) rootView.findViewById(id);
      if (tvZhengWuQuanTab == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      missingId = "viewBottom";
      // The cast ties this binding to the library ShadowLayout type. A view of another class under
      // this id throws ClassCastException instead of the missing-view exception.
      ShadowLayout viewBottom = (ShadowLayout) rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // As with tab_layout, a miss here is reported as viewpagerContentView rather than the XML id
      // viewpager_content_view.
      id = R.id.viewpager_content_view;
      missingId = "viewpagerContentView";
      NoScrollViewPager viewpagerContentView = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpagerContentView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivZhengWuQuan, tabLayout,
          tabZhengWuQuan, tvZhengWuQuanTab, viewBottom, viewpagerContentView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
