/*
 * Binds the fragment_base_viewpager layout, a LinearLayout root holding a ViewPager and a
 * TabLayout, into final fields. inflate creates the tree, and bind checks the ViewPager first and
 * the TabLayout second. bind either throws NullPointerException with the missing field's name or
 * returns a binding with both fields set.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravator.xinhuasdk.R;

public final class FragmentBaseViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final TabLayout tabNav;

  private FragmentBaseViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Attachment is a separate addView
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseViewpagerBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first absent view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.base_viewPager;
      ViewPager baseViewPager = rootView.findViewById(id);
      if (baseViewPager == null) {
        missingId = "baseViewPager";
        break missingId;
      }

      id = R.id.tab_nav;
      TabLayout tabNav = rootView.findViewById(id);
      if (tabNav == null) {
        missingId = "tabNav";
        break missingId;
      }

      // Both lookups succeeded; the root itself must be a LinearLayout for this cast.
      return new FragmentBaseViewpagerBinding((LinearLayout) rootView, baseViewPager, tabNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
