/*
 * Binds the activity_base_title layout: a RelativeLayout root with a LinearLayout title row, a
 * TitleBar, a top view, a content RelativeLayout, a gradient divider, an EmptyLayout and a
 * ViewStub. Callers get a binding from inflate or bind, and both end in bind. bind resolves the
 * seven views by ID in declaration order and stops at the first missing one with a
 * NullPointerException naming it. The fields are final and set once in the private constructor, so
 * a returned binding holds every view non-null.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * The stub is captured as found at bind time. Once a ViewStub inflates, it removes itself from
   * the hierarchy, so this field then points to a detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private ActivityBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ViewStub layContent,
      @NonNull LinearLayout linTitle, @NonNull TitleBar navTitleBar, @NonNull View topView,
      @NonNull RelativeLayout viewContent, @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.linTitle = linTitle;
    this.navTitleBar = navTitleBar;
    this.topView = topView;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below handles attachToParent rather than the inflater, so parent only
    // provides layout params here. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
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

      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        missingId = "linTitle";
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = rootView.findViewById(id);
      if (navTitleBar == null) {
        missingId = "navTitleBar";
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        missingId = "topView";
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // seven lookups have succeeded.
      return new ActivityBaseTitleBinding((RelativeLayout) rootView, errorEmptyLayout, layContent,
          linTitle, navTitleBar, topView, viewContent, viewGradientDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
