/*
 * Holds typed references to the three child views of the head_hangzhou_account_detail layout, two
 * ImageViews and a TextView, under a ConstraintLayout root. Callers either inflate the layout,
 * which passes the new root to bind, or bind an existing root directly. bind finds each child by
 * id in a fixed order and builds the instance only when all are present. Otherwise it throws
 * NullPointerException naming the first missing field.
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

public final class HeadHangzhouAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGovernmentDetailLogo;

  @NonNull
  public final ImageView ivGovernmentOrder;

  @NonNull
  public final TextView tvGovernmentIntroduction;

  private HeadHangzhouAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGovernmentDetailLogo, @NonNull ImageView ivGovernmentOrder,
      @NonNull TextView tvGovernmentIntroduction) {
    this.rootView = rootView;
    this.ivGovernmentDetailLogo = ivGovernmentDetailLogo;
    this.ivGovernmentOrder = ivGovernmentOrder;
    this.tvGovernmentIntroduction = tvGovernmentIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHangzhouAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHangzhouAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout parameters from parent
    // without attaching; attaching in the next step keeps root, not parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.head_hangzhou_account_detail, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHangzhouAccountDetailBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivGovernmentDetailLogo";
      // The resource id iv_governmentDetailLogo differs from the field name; a failure here
      // reports ivGovernmentDetailLogo.
      ImageView ivGovernmentDetailLogo = rootView.findViewById(R.id.iv_governmentDetailLogo);
      if (ivGovernmentDetailLogo == null) {
        break missingId;
      }

      missingId = "ivGovernmentOrder";
      ImageView ivGovernmentOrder = rootView.findViewById(R.id.iv_governmentOrder);
      if (ivGovernmentOrder == null) {
        break missingId;
      }

      missingId = "tvGovernmentIntroduction";
      TextView tvGovernmentIntroduction = rootView.findViewById(R.id.tv_governmentIntroduction);
      if (tvGovernmentIntroduction == null) {
        break missingId;
      }

      // Casting rootView means the view passed to bind must be a ConstraintLayout, or
      // ClassCastException is thrown after all three lookups succeed.
      return new HeadHangzhouAccountDetailBinding((ConstraintLayout) rootView,
          ivGovernmentDetailLogo, ivGovernmentOrder, tvGovernmentIntroduction);
    }
    // Reached only through a break; missingId names the first lookup that returned null, and the
    // lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
