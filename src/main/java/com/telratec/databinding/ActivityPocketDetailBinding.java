/*
 * Binds the activity_pocket_detail layout, exposing its RelativeLayout root and a single required
 * RelativeLayout child found by ID. The inflate overloads inflate the layout and hand it to bind,
 * which throws if the child is absent and otherwise builds the instance.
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

public final class ActivityPocketDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContentRoot;

  private ActivityPocketDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPocketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPocketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pocket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPocketDetailBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // With only one lookup, the throw below is reached only when rlContentRoot is missing, and its
    // message then ends in rlContentRoot.
    missingId: {
      id = R.id.rlContentRoot;
      idName = "rlContentRoot";
      RelativeLayout rlContentRoot = rootView.findViewById(id);
      if (rlContentRoot == null) {
        break missingId;
      }

      return new ActivityPocketDetailBinding((RelativeLayout) rootView, rlContentRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
