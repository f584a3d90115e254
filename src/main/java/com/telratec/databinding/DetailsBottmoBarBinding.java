/*
 * Gives typed access to the eight required child views of the details_bottmo_bar layout, including
 * a LikeButton, under a RelativeLayout root. Both inflate overloads inflate the layout, add it to
 * a parent only on request, and pass the root to bind. bind looks up each id in field order, stops
 * at the first absent one with a NullPointerException carrying that field's name, and otherwise
 * hands all eight views to the private constructor.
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
import com.like.LikeButton;

public final class DetailsBottmoBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  /**
   * Declared as a plain View, so any View subclass under the ivDivider id is accepted.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final LikeButton ivLikeButton;

  @NonNull
  public final ImageView ivLiveBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Looked up by the id rlRoot, separately from the private rootView. Since findViewById also
   * checks the view it is called on, the two are the same object only if the layout root carries
   * that id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCommentBoard;

  @NonNull
  public final TextView tvLikeNum;

  private DetailsBottmoBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
      @NonNull View ivDivider, @NonNull LikeButton ivLikeButton, @NonNull ImageView ivLiveBack,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlRoot, @NonNull TextView tvCommentBoard,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDivider = ivDivider;
    this.ivLikeButton = ivLikeButton;
    this.ivLiveBack = ivLiveBack;
    this.ivShare = ivShare;
    this.rlRoot = rlRoot;
    this.tvCommentBoard = tvCommentBoard;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBottmoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBottmoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. A true attachToParent requires a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.details_bottmo_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBottmoBarBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivComment";
      ImageView ivComment = rootView.findViewById(R.id.ivComment);
      if (ivComment == null) {
        break missingId;
      }

      missingId = "ivDivider";
      View ivDivider = rootView.findViewById(R.id.ivDivider);
      if (ivDivider == null) {
        break missingId;
      }

      missingId = "ivLikeButton";
      // The result type is inferred as LikeButton, so a view with this id but of another class
      // fails here with ClassCastException instead of a null check.
      LikeButton ivLikeButton = rootView.findViewById(R.id.ivLikeButton);
      if (ivLikeButton == null) {
        break missingId;
      }

      missingId = "ivLiveBack";
      // Resource ids iv_live_back and tv_commentBoard differ in spelling from the fields
      // ivLiveBack and tvCommentBoard. A missing view is reported by the field spelling, e.g.
      // "Missing required view with ID: ivLiveBack".
      ImageView ivLiveBack = rootView.findViewById(R.id.iv_live_back);
      if (ivLiveBack == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rlRoot);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "tvCommentBoard";
      TextView tvCommentBoard = rootView.findViewById(R.id.tv_commentBoard);
      if (tvCommentBoard == null) {
        break missingId;
      }

      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(R.id.tvLikeNum);
      if (tvLikeNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new DetailsBottmoBarBinding((RelativeLayout) rootView, ivComment, ivDivider,
          ivLikeButton, ivLiveBack, ivShare, rlRoot, tvCommentBoard, tvLikeNum);
    }
    // missingId holds the name set just before the failed lookup. Because the checks run in field
    // order, if ivComment and tvLikeNum were both missing, only ivComment would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
