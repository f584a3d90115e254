/*
 * Binds the three child views of the layout_zhengwu_top_item layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind, which finds each child by id, stops at
 * the first one not found, and throws with its name instead of returning a binding.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutZhengwuTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGovernmentLogo;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvGovernmentName;

  private LayoutZhengwuTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGovernmentLogo, @NonNull ImageView ivVerified,
      @NonNull TextView tvGovernmentName) {
    this.rootView = rootView;
    this.ivGovernmentLogo = ivGovernmentLogo;
    this.ivVerified = ivVerified;
    this.tvGovernmentName = tvGovernmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhengwuTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhengwuTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not parent, because attach is false; attaching is done separately
    // below so bind always gets that root.
    View root = inflater.inflate(R.layout.layout_zhengwu_top_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhengwuTopItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // The id iv_verified also appears in the account detail header binding; no clash arises, since
    // findViewById only searches the rootView passed in and its descendants. Example: if
    // tvGovernmentName is absent, missingId ends as "tvGovernmentName" after two successful
    // lookups.
    missingId: {
      missingId = "ivGovernmentLogo";
      ImageView ivGovernmentLogo = rootView.findViewById(R.id.iv_governmentLogo);
      if (ivGovernmentLogo == null) {
        break missingId;
      }

      missingId = "ivVerified";
      ImageView ivVerified = rootView.findViewById(R.id.iv_verified);
      if (ivVerified == null) {
        break missingId;
      }

      missingId = "tvGovernmentName";
      TextView tvGovernmentName = rootView.findViewById(R.id.tv_governmentName);
      if (tvGovernmentName == null) {
        break missingId;
      }

      return new LayoutZhengwuTopItemBinding((ConstraintLayout) rootView, ivGovernmentLogo,
          ivVerified, tvGovernmentName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
