/*
 * Wraps the adapter_cluster_text layout as a holder for its LinearLayout root and three TextViews.
 * Both inflate overloads end in bind. bind looks up each child by ID and throws before any holder
 * exists if one is absent, so every returned instance has all fields set.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class AdapterClusterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  private AdapterClusterTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClusterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClusterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToParent false, and the view is added by hand afterwards.
    // Here parent only supplies LayoutParams. A true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_cluster_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClusterTextBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the ID and field name before searching, so a break leaves missingId naming
    // the first absent view. For example, if tv_title_three is missing, the message ends in
    // tvTitleThree and tvTitleTwo is never searched.
    missingId: {
      id = R.id.tv_title_one;
      missingId = "tvTitleOne";
      TextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      missingId = "tvTitleThree";
      TextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      missingId = "tvTitleTwo";
      TextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AdapterClusterTextBinding((LinearLayout) rootView, tvTitleOne, tvTitleThree,
          tvTitleTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
