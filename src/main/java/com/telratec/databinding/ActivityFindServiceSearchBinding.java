/*
 * Wraps the activity_find_service_search layout, exposing its RelativeLayout root and seven child
 * views as final fields. Instances come only from bind, reached directly or through either inflate
 * overload. bind requires every one of the seven ids to resolve inside the given tree, so callers
 * can use any field without null checks. A missing view fails fast with a NullPointerException
 * naming it.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class ActivityFindServiceSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContentRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewDividerLine;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityFindServiceSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlContentRoot, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSearch, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rlContentRoot = rlContentRoot;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so nothing is attached and root layout
    // attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_service_search, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindServiceSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: missingId is set before each lookup, so the first failed lookup breaks out
    // with that view's name and the throw below reports it. Lookups run in a fixed order; a layout
    // missing both etSearch and ivBack reports only etSearch.
    missingId: {
      // The reported name is the field name, not the resource name error_empty_layout used in the
      // lookup.
      missingId = "errorEmptyLayout";
      EmptyLayout errorEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.error_empty_layout);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      missingId = "etSearch";
      EditText etSearch = (EditText) rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlContentRoot";
      RelativeLayout rlContentRoot = (RelativeLayout) rootView.findViewById(R.id.rlContentRoot);
      if (rlContentRoot == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "viewDividerLine";
      // Looked up as a plain View with no cast, so any view type carrying this id is accepted.
      View viewDividerLine = rootView.findViewById(R.id.viewDividerLine);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityFindServiceSearchBinding((RelativeLayout) rootView, errorEmptyLayout,
          etSearch, ivBack, rlContentRoot, rlTitle, tvSearch, viewDividerLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
