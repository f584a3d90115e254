/*
 * Holds typed references to the views of the item_zhengwu_account_list layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds the five child views by id and throws a NullPointerException naming the
 * first one that is absent; otherwise it passes them to the private constructor. Instances are
 * only created through bind, and every field is final.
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

/**
 * 政务号
 */
public final class ItemZhengwuAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Logo
   */
  @NonNull
  public final ImageView ivGovernmentLogo;

  /**
   * V
   */
  @NonNull
  public final ImageView ivVerified;

  /**
   * 名称
   */
  @NonNull
  public final TextView tvGovernmentName;

  /**
   * 订阅
   */
  @NonNull
  public final TextView tvSubscribe;

  /**
   * Typed as plain View, so a view of any class carrying the vClick id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vClick;

  private ItemZhengwuAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGovernmentLogo, @NonNull ImageView ivVerified,
      @NonNull TextView tvGovernmentName, @NonNull TextView tvSubscribe, @NonNull View vClick) {
    this.rootView = rootView;
    this.ivGovernmentLogo = ivGovernmentLogo;
    this.ivVerified = ivVerified;
    this.tvGovernmentName = tvGovernmentName;
    this.tvSubscribe = tvSubscribe;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhengwuAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied; use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhengwuAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false so the inflated layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_zhengwu_account_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, so callers
      // must pass a parent whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhengwuAccountListBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // Lookups run in field order and stop at the first miss, so if both the logo and the verified
    // views are absent only ivGovernmentLogo is reported. The message carries the field name, not
    // the resource id: a layout lacking iv_verified yields "Missing required view with ID:
    // ivVerified".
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

      missingId = "tvSubscribe";
      TextView tvSubscribe = rootView.findViewById(R.id.tv_subscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      missingId = "vClick";
      View vClick = rootView.findViewById(R.id.vClick);
      if (vClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all five children were found.
      return new ItemZhengwuAccountListBinding((ConstraintLayout) rootView, ivGovernmentLogo,
          ivVerified, tvGovernmentName, tvSubscribe, vClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
