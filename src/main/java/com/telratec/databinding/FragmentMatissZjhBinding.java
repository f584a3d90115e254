/*
 * Holds typed references into the view tree of the fragment_matiss_zjh layout, rooted at a
 * CoordinatorLayout, with seventeen child views kept as public final fields. Both inflate
 * overloads delegate to bind. bind looks up each child by id in a fixed order and, at the first
 * one that is absent, throws a NullPointerException naming it. A returned binding therefore never
 * has a null field, and its fields are set once in the private constructor and never change.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telratec.R;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.ConstraintLayoutBehavior;
import com.telratec.mvp.ui.yunweihangzhou.publish.widget.ControlTouchFrameLayout;
import com.zhongjh.albumcamerarecorder.album.widget.CheckRadioView;

public final class FragmentMatissZjhBinding implements ViewBinding {
    /**
     * Root of the inflated tree exactly as passed to bind; it is kept apart from the root field,
     * which is whichever view carries the root id.
     */
    @NonNull private final CoordinatorLayout rootView;

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final ConstraintLayoutBehavior bottomToolbar;

    @NonNull public final TextView buttonApply;

    @NonNull public final TextView buttonPreview;

    @NonNull public final ControlTouchFrameLayout container;

    @NonNull public final FrameLayout emptyView;

    @NonNull public final TextView emptyViewContent;

    /**
     * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
     * references; it is looked up and stored like any drawing view.
     */
    @NonNull public final Group groupOriginal;

    @NonNull
    public final ImageView imgClose;

    @NonNull public final NestedScrollView nestedScrollView;

    @NonNull
    public final CheckRadioView original;

    /**
     * Declared as plain View, so the lookup accepts any view class under this id and callers get
     * only View methods.
     */
    @NonNull public final View originalLayout;

    @NonNull public final ProgressBar pbLoading;

    /**
     * Found with findViewById on rootView, which also tests rootView itself, so this can be the
     * same object as rootView when the layout root carries the root id.
     */
    @NonNull public final CoordinatorLayout root;

    @NonNull public final TextView selectedAlbum;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView tvOriginal;

    /**
     * Private, so bind is the only way to create a binding, and bind passes only views it has
     * already checked for null.
     */
    private FragmentMatissZjhBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayoutBehavior bottomToolbar,
                                     @NonNull TextView buttonApply, @NonNull TextView buttonPreview,
                                     @NonNull ControlTouchFrameLayout container, @NonNull FrameLayout emptyView,
                                     @NonNull TextView emptyViewContent, @NonNull Group groupOriginal,
                                     @NonNull ImageView imgClose, @NonNull NestedScrollView nestedScrollView,
                                     @NonNull CheckRadioView original, @NonNull View originalLayout,
                                     @NonNull ProgressBar pbLoading, @NonNull CoordinatorLayout root,
                                     @NonNull TextView selectedAlbum, @NonNull Toolbar toolbar,
                                     @NonNull TextView tvOriginal) {
        this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.groupOriginal = groupOriginal;
    this.imgClose = imgClose;
    this.nestedScrollView = nestedScrollView;
    this.original = original;
    this.originalLayout = originalLayout;
    this.pbLoading = pbLoading;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
    this.tvOriginal = tvOriginal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatissZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatissZjhBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout root; passing true
    // to the inflater would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_matiss_zjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatissZjhBinding bind(@NonNull View rootView) {
    int id;
    // name of the first required view that could not be found
    String missingId;
    missingId:
    {
      // Each step stores the id, looks the view up, and on null records the field name and breaks
      // out of the labeled block, so every later lookup is skipped. Order therefore decides what
      // is reported: if both imgClose and toolbar are absent, the message names imgClose.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
          missingId = "appBarLayout";
          break missingId;
      }

      id = R.id.bottomToolbar;
      // The declared type fixes the generic return of findViewById. If the view under this id is
      // not a ConstraintLayoutBehavior, this line throws ClassCastException rather than reporting
      // a missing view.
      ConstraintLayoutBehavior bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
          missingId = "bottomToolbar";
          break missingId;
      }
      id = R.id.buttonApply;
      TextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
          missingId = "buttonApply";
          break missingId;
      }
      id = R.id.buttonPreview;
      TextView buttonPreview = rootView.findViewById(id);
      if (buttonPreview == null) {
          missingId = "buttonPreview";
          break missingId;
      }
      id = R.id.container;
      ControlTouchFrameLayout container = rootView.findViewById(id);
      if (container == null) {
          missingId = "container";
          break missingId;
      }
      id = R.id.emptyView;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
          missingId = "emptyView";
          break missingId;
      }
      id = R.id.emptyViewContent;
      TextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
          missingId = "emptyViewContent";
          break missingId;
      }
      id = R.id.groupOriginal;
      Group groupOriginal = rootView.findViewById(id);
      if (groupOriginal == null) {
          missingId = "groupOriginal";
          break missingId;
      }
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        missingId = "imgClose";
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
          missingId = "nestedScrollView";
          break missingId;
      }
      id = R.id.original;
      CheckRadioView original = rootView.findViewById(id);
      if (original == null) {
          missingId = "original";
          break missingId;
      }
      id = R.id.originalLayout;
      View originalLayout = rootView.findViewById(id);
      if (originalLayout == null) {
          missingId = "originalLayout";
          break missingId;
      }
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
          missingId = "pbLoading";
          break missingId;
      }
      id = R.id.root;
      CoordinatorLayout root = rootView.findViewById(id);
      if (root == null) {
          missingId = "root";
          break missingId;
      }
      id = R.id.selectedAlbum;
      TextView selectedAlbum = rootView.findViewById(id);
      if (selectedAlbum == null) {
          missingId = "selectedAlbum";
          break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
          missingId = "toolbar";
          break missingId;
      }
      id = R.id.tvOriginal;
      TextView tvOriginal = rootView.findViewById(id);
      if (tvOriginal == null) {
          missingId = "tvOriginal";
          break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast assumes the layout
      // root is a CoordinatorLayout.
      return new FragmentMatissZjhBinding((CoordinatorLayout) rootView, appBarLayout, bottomToolbar,
              buttonApply, buttonPreview, container, emptyView, emptyViewContent, groupOriginal,imgClose, nestedScrollView,
              original, originalLayout, pbLoading, root, selectedAlbum, toolbar, tvOriginal);
    }
    // Reached only through a break, and every break sets missingId first, so the message always
    // names one field, for example "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
