/*
 * Gives typed access to the three child views of the layout_action_entrance_bar layout, whose root
 * is a RelativeLayout. Inflation goes through the two inflate overloads into bind. bind finds the
 * views by id and either builds the binding or throws a NullPointerException naming the first view
 * it could not find.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * 活动入口栏
 */
public final class LayoutActionEntranceBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 活动图片入口
   */
  @NonNull
  public final ImageView ivActionPicture;

  /**
   * 跳转到活动
   */
  @NonNull
  public final ImageView ivSkipToAction;

  /**
   * 活动描述
   */
  @NonNull
  public final TextView tvActionDescribe;

  private LayoutActionEntranceBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionPicture, @NonNull ImageView ivSkipToAction,
      @NonNull TextView tvActionDescribe) {
    this.rootView = rootView;
    this.ivActionPicture = ivActionPicture;
    this.ivSkipToAction = ivSkipToAction;
    this.tvActionDescribe = tvActionDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionEntranceBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root is
    // detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionEntranceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflated RelativeLayout rather than the parent comes back; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_action_entrance_bar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionEntranceBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // The three lookups run as picture, skip image, then description; when ivSkipToAction and
    // tvActionDescribe are both absent, only ivSkipToAction reaches the message.
    missingId: {
      missingId = "ivActionPicture";
      ImageView ivActionPicture = rootView.findViewById(R.id.iv_action_picture);
      if (ivActionPicture == null) {
        break missingId;
      }

      missingId = "ivSkipToAction";
      ImageView ivSkipToAction = rootView.findViewById(R.id.iv_skipToAction);
      if (ivSkipToAction == null) {
        break missingId;
      }

      missingId = "tvActionDescribe";
      TextView tvActionDescribe = rootView.findViewById(R.id.tv_action_describe);
      if (tvActionDescribe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutActionEntranceBarBinding((RelativeLayout) rootView, ivActionPicture,
          ivSkipToAction, tvActionDescribe);
    }
    // Only a break reaches this throw, so missingId always holds the field name set just before
    // the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
