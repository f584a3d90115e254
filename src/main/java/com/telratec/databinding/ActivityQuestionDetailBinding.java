/*
 * Binds eight child views of the activity_question_detail layout, which has a ConstraintLayout
 * root, to typed final fields. Callers either inflate the layout or pass an existing tree to bind.
 * bind looks up each child by its resource ID in field order and builds an instance only when all
 * are present; otherwise it throws a NullPointerException naming the field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  /**
   * layoutBottom and layoutTitle are plain ConstraintLayout views of the same type as the root,
   * and only their IDs separate them.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFocu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores what bind found and does no checks of its own.
   */
  private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvComment, @NonNull TextView tvFocu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.tvComment = tvComment;
    this.tvFocu = tvFocu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets false so it returns the layout root rather than parent. A true
   * attachToParent then adds the root explicitly, which needs a non-null parent.
   */
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names are camel case while resource names use underscores, so the message for a missing
   * tv_focu view reads Missing required view with ID: tvFocu.
   */
  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "frameLayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgShare";
      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      ConstraintLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      // Found with findViewById like the rest, so a view with this ID at any depth below the root
      // satisfies the lookup.
      ConstraintLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvFocu";
      TextView tvFocu = rootView.findViewById(R.id.tv_focu);
      if (tvFocu == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a ConstraintLayout.
      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, frameLayout, imgBack,
          imgShare, layoutBottom, layoutTitle, tvComment, tvFocu, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
