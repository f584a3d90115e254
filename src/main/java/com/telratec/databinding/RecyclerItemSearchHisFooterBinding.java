/*
 * Binds the recycler_item_search_his_footer layout: a RelativeLayout root with a single TextView.
 * inflate builds the tree and passes it to bind, which looks up clearHisTv by ID and throws if it
 * is absent.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemSearchHisFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHisTv;

  private RecyclerItemSearchHisFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHisTv) {
    this.rootView = rootView;
    this.clearHisTv = clearHisTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchHisFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchHisFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does so next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_search_his_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchHisFooterBinding bind(@NonNull View rootView) {
    String missingId;
    // Only one view is required, so a break here always reports "clearHisTv".
    missingId: {
      missingId = "clearHisTv";
      TextView clearHisTv = rootView.findViewById(R.id.clearHisTv);
      if (clearHisTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new RecyclerItemSearchHisFooterBinding((RelativeLayout) rootView, clearHisTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
