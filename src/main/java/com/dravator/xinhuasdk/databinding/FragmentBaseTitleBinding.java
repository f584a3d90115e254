/*
 * Binds the fragment_base_title layout: a RelativeLayout root with a TitleBar, a content
 * RelativeLayout, a gradient divider, an EmptyLayout and a ViewStub. inflate produces the root,
 * and bind resolves the five views by ID in order. bind returns a binding only when every lookup
 * succeeds; otherwise it throws NullPointerException with the first missing field's name.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class FragmentBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * Refers to the stub as it was when bound. After the ViewStub inflates it leaves the view tree,
   * and this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private FragmentBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ViewStub layContent,
      @NonNull TitleBar navTitleBar, @NonNull RelativeLayout viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params. The optional addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so each ID may sit at any depth below
   * rootView.
   */
  @NonNull
  public static FragmentBaseTitleBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first absent view is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = rootView.findViewById(id);
      if (errorEmptyLayout == null) {
        missingId = "errorEmptyLayout";
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        missingId = "layContent";
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = rootView.findViewById(id);
      if (navTitleBar == null) {
        missingId = "navTitleBar";
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        missingId = "viewContent";
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = rootView.findViewById(id);
      if (viewGradientDivider == null) {
        missingId = "viewGradientDivider";
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentBaseTitleBinding((RelativeLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
