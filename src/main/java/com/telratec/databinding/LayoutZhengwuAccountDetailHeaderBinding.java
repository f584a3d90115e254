/*
 * Binds the views of the layout_zhengwu_account_detail_header layout, whose root is a
 * LinearLayout, to seven typed fields. inflate builds the layout and forwards its root to bind.
 * bind finds each child by id in order and builds the binding once all are present, otherwise it
 * throws naming the first absent one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * Instances come only from bind; all fields are final references to views inside the one tree
 * returned by getRoot.
 */
public final class LayoutZhengwuAccountDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscribeArea;

  @NonNull
  public final ConstraintLayout clZhengwuHeader;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ImageView ivZhengwuLogo;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeCount;

  @NonNull
  public final TextView tvZhengwuName;

  private LayoutZhengwuAccountDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubscribeArea, @NonNull ConstraintLayout clZhengwuHeader,
      @NonNull ImageView ivVerified, @NonNull ImageView ivZhengwuLogo,
      @NonNull TextView tvSubscribe, @NonNull TextView tvSubscribeCount,
      @NonNull TextView tvZhengwuName) {
    this.rootView = rootView;
    this.clSubscribeArea = clSubscribeArea;
    this.clZhengwuHeader = clZhengwuHeader;
    this.ivVerified = ivVerified;
    this.ivZhengwuLogo = ivZhengwuLogo;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeCount = tvSubscribeCount;
    this.tvZhengwuName = tvZhengwuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhengwuAccountDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhengwuAccountDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the returned
    // view stays the layout's root; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_zhengwu_account_detail_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhengwuAccountDetailHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // The reported name is the field name, not the resource id: a failed lookup of
    // R.id.cl_subscribe_area reports "clSubscribeArea". Lookups stop at the first miss, so if
    // ivVerified is absent, ivZhengwuLogo and the three text views are not searched.
    missingId: {
      missingId = "clSubscribeArea";
      ConstraintLayout clSubscribeArea = rootView.findViewById(R.id.cl_subscribe_area);
      if (clSubscribeArea == null) {
        break missingId;
      }

      missingId = "clZhengwuHeader";
      ConstraintLayout clZhengwuHeader = rootView.findViewById(R.id.cl_zhengwu_header);
      if (clZhengwuHeader == null) {
        break missingId;
      }

      missingId = "ivVerified";
      ImageView ivVerified = rootView.findViewById(R.id.iv_verified);
      if (ivVerified == null) {
        break missingId;
      }

      missingId = "ivZhengwuLogo";
      ImageView ivZhengwuLogo = rootView.findViewById(R.id.iv_zhengwu_logo);
      if (ivZhengwuLogo == null) {
        break missingId;
      }

      missingId = "tvSubscribe";
      TextView tvSubscribe = rootView.findViewById(R.id.tv_subscribe);
      if (tvSubscribe == null) {
        break missingId;
      }

      missingId = "tvSubscribeCount";
      TextView tvSubscribeCount = rootView.findViewById(R.id.tv_subscribe_count);
      if (tvSubscribeCount == null) {
        break missingId;
      }

      missingId = "tvZhengwuName";
      TextView tvZhengwuName = rootView.findViewById(R.id.tv_zhengwu_name);
      if (tvZhengwuName == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the cast still requires the root passed in
      // to be a LinearLayout, or it throws ClassCastException.
      return new LayoutZhengwuAccountDetailHeaderBinding((LinearLayout) rootView, clSubscribeArea,
          clZhengwuHeader, ivVerified, ivZhengwuLogo, tvSubscribe, tvSubscribeCount, tvZhengwuName);
    }
    // Only breaks reach this line, so the message always carries the last name assigned before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
