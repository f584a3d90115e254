/*
 * Wraps the popwin_service_select_conditions layout and gives typed access to its seven children:
 * a Button, two TextViews, two RecyclerViews and two LinearLayouts. Both inflate overloads end in
 * bind, and bind can also be called directly on an existing view. bind resolves the children in
 * the order the fields are declared and calls the private constructor only when every lookup
 * succeeds. Because of this, all public fields of a constructed instance are non-null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class PopwinServiceSelectConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView conditionTv1;

  @NonNull
  public final TextView conditionTv2;

  @NonNull
  public final RecyclerView distanceRecyclerView;

  @NonNull
  public final RecyclerView freeStatusRecyclerView;

  @NonNull
  public final LinearLayout llDisFilter;

  @NonNull
  public final LinearLayout llFreeFilter;

  private PopwinServiceSelectConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull TextView conditionTv1, @NonNull TextView conditionTv2,
      @NonNull RecyclerView distanceRecyclerView, @NonNull RecyclerView freeStatusRecyclerView,
      @NonNull LinearLayout llDisFilter, @NonNull LinearLayout llFreeFilter) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.conditionTv1 = conditionTv1;
    this.conditionTv2 = conditionTv2;
    this.distanceRecyclerView = distanceRecyclerView;
    this.freeStatusRecyclerView = freeStatusRecyclerView;
    this.llDisFilter = llDisFilter;
    this.llFreeFilter = llFreeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinServiceSelectConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinServiceSelectConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that attaching depends only on attachToParent and the addView below.
    View root = inflater.inflate(R.layout.popwin_service_select_conditions, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinServiceSelectConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btnSure";
      // Each lookup assigns to a typed local. A view with a matching id but another class makes
      // the assignment throw ClassCastException instead of returning null.
      Button btnSure = rootView.findViewById(R.id.btnSure);
      if (btnSure == null) {
        break missingId;
      }

      missingId = "conditionTv1";
      TextView conditionTv1 = rootView.findViewById(R.id.conditionTv1);
      if (conditionTv1 == null) {
        break missingId;
      }

      missingId = "conditionTv2";
      TextView conditionTv2 = rootView.findViewById(R.id.conditionTv2);
      if (conditionTv2 == null) {
        break missingId;
      }

      missingId = "distanceRecyclerView";
      // The two RecyclerViews are looked up by separate ids, so they stay distinct fields even
      // though they share a type.
      RecyclerView distanceRecyclerView = rootView.findViewById(R.id.distanceRecyclerView);
      if (distanceRecyclerView == null) {
        break missingId;
      }

      missingId = "freeStatusRecyclerView";
      RecyclerView freeStatusRecyclerView = rootView.findViewById(R.id.freeStatusRecyclerView);
      if (freeStatusRecyclerView == null) {
        break missingId;
      }

      missingId = "llDisFilter";
      LinearLayout llDisFilter = rootView.findViewById(R.id.llDisFilter);
      if (llDisFilter == null) {
        break missingId;
      }

      missingId = "llFreeFilter";
      LinearLayout llFreeFilter = rootView.findViewById(R.id.llFreeFilter);
      if (llFreeFilter == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree; the seven children can sit
      // at any depth below it.
      return new PopwinServiceSelectConditionsBinding((LinearLayout) rootView, btnSure,
          conditionTv1, conditionTv2, distanceRecyclerView, freeStatusRecyclerView, llDisFilter,
          llFreeFilter);
    }
    // Lookups stop at the first failure. For example, if btnSure and both condition TextViews are
    // found but distanceRecyclerView is not, the message ends with distanceRecyclerView and the
    // last three ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
