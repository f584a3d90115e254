/*
 * Holds typed references to the views of the action_item_muit_img layout: a RelativeLayout root
 * with four ImageViews, two LinearLayout rows, and introduction and time text views. Callers get
 * an instance through inflate, which builds the tree and delegates to bind, or call bind directly
 * on a view that is already inflated. Either path yields a binding with every field filled, or an
 * exception naming the first view that could not be found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActionItemMuitImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic0;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final LinearLayout llPicRow0;

  @NonNull
  public final LinearLayout llPicRow1;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * checked non-null before it is stored.
   */
  private ActionItemMuitImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic0,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull LinearLayout llPicRow0, @NonNull LinearLayout llPicRow1,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPic0 = ivPic0;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llPicRow0 = llPicRow0;
    this.llPicRow1 = llPicRow1;
    this.tvIntroduction = tvIntroduction;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemMuitImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemMuitImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching happens only through the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_muit_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemMuitImgBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name so the error can report the missing view.
    String missingId;
    // Lookups run in field order, ivPic0 through tvTime. The recorded string is the Java field
    // name rather than the resource name, so a missing tv_time is reported as "tvTime" and a
    // missing tv_introduction as "tvIntroduction".
    missingId: {
      missingId = "ivPic0";
      ImageView ivPic0 = rootView.findViewById(R.id.ivPic0);
      if (ivPic0 == null) {
        break missingId;
      }

      missingId = "ivPic1";
      ImageView ivPic1 = rootView.findViewById(R.id.ivPic1);
      if (ivPic1 == null) {
        break missingId;
      }

      missingId = "ivPic2";
      ImageView ivPic2 = rootView.findViewById(R.id.ivPic2);
      if (ivPic2 == null) {
        break missingId;
      }

      missingId = "ivPic3";
      ImageView ivPic3 = rootView.findViewById(R.id.ivPic3);
      if (ivPic3 == null) {
        break missingId;
      }

      missingId = "llPicRow0";
      LinearLayout llPicRow0 = rootView.findViewById(R.id.llPicRow0);
      if (llPicRow0 == null) {
        break missingId;
      }

      missingId = "llPicRow1";
      LinearLayout llPicRow1 = rootView.findViewById(R.id.llPicRow1);
      if (llPicRow1 == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The eight views found and the root become the binding's final fields. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActionItemMuitImgBinding((RelativeLayout) rootView, ivPic0, ivPic1, ivPic2, ivPic3,
          llPicRow0, llPicRow1, tvIntroduction, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
