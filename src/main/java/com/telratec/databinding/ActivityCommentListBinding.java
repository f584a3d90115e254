/*
 * Wraps the activity_comment_list layout, which has a single required child, a RelativeLayout
 * found by id; with only one lookup, bind throws directly instead of using a labelled block.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContentRoot;

  private ActivityCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContentRoot) {
    this.rootView = rootView;
    this.rlContentRoot = rlContentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // The view found under this id must be a RelativeLayout to match the cast; a view of another
    // type here throws ClassCastException.
    RelativeLayout rlContentRoot = (RelativeLayout) rootView.findViewById(R.id.rlContentRoot);
    if (rlContentRoot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rlContentRoot"));
    }

    // rootView must itself be a RelativeLayout; rlContentRoot is stored in its own field, found by
    // id.
    return new ActivityCommentListBinding((RelativeLayout) rootView, rlContentRoot);
  }
}
