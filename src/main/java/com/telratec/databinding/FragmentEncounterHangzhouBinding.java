/*
 * Binds R.layout.fragment_encounter_hangzhou, whose only required child is a WebScrollDetailView
 * with id webView under a RelativeLayout root. inflate builds the tree and calls bind, which
 * either returns an instance holding that view or throws a NullPointerException naming "webView".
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
import com.telratec.mvp.ui.widget.WebScrollDetailView;

public final class FragmentEncounterHangzhouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebScrollDetailView webView;

  private FragmentEncounterHangzhouBinding(@NonNull RelativeLayout rootView,
      @NonNull WebScrollDetailView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEncounterHangzhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEncounterHangzhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, which bind
    // casts to RelativeLayout. Adding to parent is left to the branch below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_encounter_hangzhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEncounterHangzhouBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.webView;
      missingId = "webView";
      // The cast throws ClassCastException if the view under this id is not a WebScrollDetailView.
      WebScrollDetailView webView = (WebScrollDetailView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after webView has been found, so a root of another class fails
      // here rather than during the lookup.
      return new FragmentEncounterHangzhouBinding((RelativeLayout) rootView, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
