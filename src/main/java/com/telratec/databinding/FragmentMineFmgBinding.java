/*
 * Holds typed references into the fragment_mine_fmg layout, rooted at a ConstraintLayout: nine
 * ImageViews, two nested ConstraintLayouts, a RelativeLayout, a TextView and a plain View. Both
 * inflate overloads end in bind. bind looks up all fourteen children in declaration order and
 * throws a NullPointerException naming the first absent one, so every field of a returned binding
 * is set and non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentMineFmgBinding implements ViewBinding {
    /**
     * The layout root as given to bind. clRoot is a separate lookup, and findViewById also tests
     * the root itself, so the two can refer to the same object.
     */
    @NonNull private final ConstraintLayout rootView;
  
  @NonNull
    public final ImageView btnFeedback;
  
  @NonNull
    public final ImageView btnMessageCenter;
  
  @NonNull
    public final ImageView btnMyComments;
  
  @NonNull
    public final ImageView btnMyLikes;
  
  @NonNull
    public final ImageView btnMyPoints;
  
  @NonNull
    public final ImageView btnPointMall;
  
  @NonNull
    public final ConstraintLayout clMineContent;
  
  @NonNull
    public final ConstraintLayout clRoot;
  
  @NonNull
    public final ImageView ivAvatar;
  
  @NonNull
    public final ImageView ivHeaderBg;
  
  @NonNull
    public final ImageView ivSetting;
  
  @NonNull
    public final RelativeLayout rlTopBar;
  
  @NonNull
    public final TextView tvUsername;
  
  /**
   * Typed as plain View, so any view class under the vBottom id passes the lookup.
   */
  @NonNull public final View vBottom;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private FragmentMineFmgBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView btnFeedback, @NonNull ImageView btnMessageCenter,
                                   @NonNull ImageView btnMyComments, @NonNull ImageView btnMyLikes,
                                   @NonNull ImageView btnMyPoints, @NonNull ImageView btnPointMall,
                                   @NonNull ConstraintLayout clMineContent, @NonNull ConstraintLayout clRoot,
                                   @NonNull ImageView ivAvatar, @NonNull ImageView ivHeaderBg,
                                   @NonNull ImageView ivSetting, @NonNull RelativeLayout rlTopBar,
                                   @NonNull TextView tvUsername, @NonNull View vBottom) {
        this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnMessageCenter = btnMessageCenter;
    this.btnMyComments = btnMyComments;
    this.btnMyLikes = btnMyLikes;
    this.btnMyPoints = btnMyPoints;
    this.btnPointMall = btnPointMall;
    this.clMineContent = clMineContent;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSetting = ivSetting;
    this.rlTopBar = rlTopBar;
    this.tvUsername = tvUsername;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFmgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFmgBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so the returned view
    // is always the layout root that bind expects. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mine_fmg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFmgBinding bind(@NonNull View rootView) {
    int id;
    // name of the first required view that could not be found
    String missingId;
    missingId:
    {
      // Resource ids here are snake_case, while missingId uses the camelCase field name. For
      // example, a layout lacking btn_feedback fails with "Missing required view with ID:
      // btnFeedback", not the id name.
      id = R.id.btn_feedback;
      ImageView btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
          missingId = "btnFeedback";
          break missingId;
      }

      id = R.id.btn_message_center;
      ImageView btnMessageCenter = rootView.findViewById(id);
      if (btnMessageCenter == null) {
          missingId = "btnMessageCenter";
          break missingId;
      }

      id = R.id.btn_my_comments;
      ImageView btnMyComments = rootView.findViewById(id);
      if (btnMyComments == null) {
          missingId = "btnMyComments";
          break missingId;
      }

      id = R.id.btn_my_likes;
      ImageView btnMyLikes = rootView.findViewById(id);
      if (btnMyLikes == null) {
          missingId = "btnMyLikes";
          break missingId;
      }

      id = R.id.btn_my_points;
      ImageView btnMyPoints = rootView.findViewById(id);
      if (btnMyPoints == null) {
          missingId = "btnMyPoints";
          break missingId;
      }

      id = R.id.btn_point_mall;
      ImageView btnPointMall = rootView.findViewById(id);
      if (btnPointMall == null) {
          missingId = "btnPointMall";
          break missingId;
      }

      id = R.id.clMineContent;
      ConstraintLayout clMineContent = rootView.findViewById(id);
      if (clMineContent == null) {
          missingId = "clMineContent";
          break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
          missingId = "clRoot";
          break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
          missingId = "ivAvatar";
          break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
          missingId = "ivHeaderBg";
          break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
          missingId = "ivSetting";
          break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = rootView.findViewById(id);
      if (rlTopBar == null) {
          missingId = "rlTopBar";
          break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
          missingId = "tvUsername";
          break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
          missingId = "vBottom";
          break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout, otherwise ClassCastException.
      return new FragmentMineFmgBinding((ConstraintLayout) rootView, btnFeedback, btnMessageCenter,
              btnMyComments, btnMyLikes, btnMyPoints, btnPointMall, clMineContent, clRoot, ivAvatar,
              ivHeaderBg, ivSetting, rlTopBar, tvUsername, vBottom);
    }
    // Only reached through a break, each of which set missingId just before, so the message always
    // names exactly one field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
