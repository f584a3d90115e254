/*
 * Binds the activity_qa_detail layout, which has a ConstraintLayout root, to typed fields. The
 * included title area is wrapped in its own LayoutGradualTopBarFocusBinding rather than kept as a
 * raw view. inflate passes the built tree to bind, which checks eight children in field order and
 * either throws a NullPointerException naming the first missing one or builds the instance. Field
 * names differ from resource names here, such as imgUp for img_up.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityQaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Built by passing the view found under layout_title to LayoutGradualTopBarFocusBinding.bind, so
   * the title's own views are reached through this object.
   */
  @NonNull
  public final LayoutGradualTopBarFocusBinding layoutTitle;

  @NonNull
  public final LinearLayout linPraise;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUpNum;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityQaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgUp,
      @NonNull LinearLayout layoutBottom,
      @NonNull LayoutGradualTopBarFocusBinding layoutTitle, @NonNull LinearLayout linPraise,
      @NonNull TextView tvQuestion, @NonNull TextView tvShare, @NonNull TextView tvUpNum) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgUp = imgUp;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.linPraise = linPraise;
    this.tvQuestion = tvQuestion;
    this.tvShare = tvShare;
    this.tvUpNum = tvUpNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to LayoutInflater so that it returns the layout root, which bind needs.
   * Attaching is done by addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The error message uses the field name, not the resource name, so a missing img_up view is
   * reported as Missing required view with ID: imgUp.
   */
  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "imgUp";
      ImageView imgUp = rootView.findViewById(R.id.img_up);
      if (imgUp == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      // Looked up as a plain View because it is only handed to the nested binding, not stored
      // directly.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before linPraise and the rest are checked, so it is created
      // even when a later lookup fails and the whole bind throws.
      LayoutGradualTopBarFocusBinding binding_layoutTitle = LayoutGradualTopBarFocusBinding.bind(layoutTitle);

      missingId = "linPraise";
      LinearLayout linPraise = rootView.findViewById(R.id.lin_praise);
      if (linPraise == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvUpNum";
      TextView tvUpNum = rootView.findViewById(R.id.tv_up_num);
      if (tvUpNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new ActivityQaDetailBinding((ConstraintLayout) rootView, frameLayout, imgUp,
          layoutBottom, binding_layoutTitle, linPraise, tvQuestion, tvShare, tvUpNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
