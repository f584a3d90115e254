/*
 * Binds xhmm_empty_layout, a RelativeLayout root with nine required children, to typed fields. The
 * children are a Loading view, two image views, three RelativeLayout containers and three text
 * views. inflate creates the tree and delegates to bind. bind finds each child by ID in
 * declaration order and either builds the binding or throws for the first child missing. Callers
 * switch between the containers through the public fields.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class XhmmEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView ivErrorMsg;

  @NonNull
  public final ImageView ivFristAnim;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout rlNormalLoading;

  @NonNull
  public final RelativeLayout rlResultView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTryAgain;

  private XhmmEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView ivErrorMsg, @NonNull ImageView ivFristAnim,
      @NonNull RelativeLayout layoutError, @NonNull RelativeLayout rlNormalLoading,
      @NonNull RelativeLayout rlResultView, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvLoading, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.ivErrorMsg = ivErrorMsg;
    this.ivFristAnim = ivFristAnim;
    this.layoutError = layoutError;
    this.rlNormalLoading = rlNormalLoading;
    this.rlResultView = rlResultView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoading = tvLoading;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot to a hierarchy
    // to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned for bind. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.xhmm_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Nine lookups run in sequence, each setting missingId first. If every view exists except
    // rlResultView, the first five succeed, the sixth breaks, and the last three are never
    // searched.
    missingId: {
      missingId = "animProgress";
      Loading animProgress = (Loading) rootView.findViewById(R.id.animProgress);
      if (animProgress == null) {
        break missingId;
      }

      missingId = "ivErrorMsg";
      ImageView ivErrorMsg = (ImageView) rootView.findViewById(R.id.ivErrorMsg);
      if (ivErrorMsg == null) {
        break missingId;
      }

      missingId = "ivFristAnim";
      ImageView ivFristAnim = (ImageView) rootView.findViewById(R.id.ivFristAnim);
      if (ivFristAnim == null) {
        break missingId;
      }

      missingId = "layoutError";
      // The resource IDs mix naming styles: layout_error is snake_case while the others are
      // camelCase. missingId always carries the Java field name, not the resource name.
      RelativeLayout layoutError = (RelativeLayout) rootView.findViewById(R.id.layout_error);
      if (layoutError == null) {
        break missingId;
      }

      missingId = "rlNormalLoading";
      RelativeLayout rlNormalLoading = (RelativeLayout) rootView.findViewById(R.id.rlNormalLoading);
      if (rlNormalLoading == null) {
        break missingId;
      }

      missingId = "rlResultView";
      RelativeLayout rlResultView = (RelativeLayout) rootView.findViewById(R.id.rlResultView);
      if (rlResultView == null) {
        break missingId;
      }

      missingId = "tvErrorMsg";
      TextView tvErrorMsg = (TextView) rootView.findViewById(R.id.tvErrorMsg);
      if (tvErrorMsg == null) {
        break missingId;
      }

      missingId = "tvLoading";
      TextView tvLoading = (TextView) rootView.findViewById(R.id.tvLoading);
      if (tvLoading == null) {
        break missingId;
      }

      missingId = "tvTryAgain";
      TextView tvTryAgain = (TextView) rootView.findViewById(R.id.tvTryAgain);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The root handed to bind must be a
      // RelativeLayout for this cast.
      return new XhmmEmptyLayoutBinding((RelativeLayout) rootView, animProgress, ivErrorMsg,
          ivFristAnim, layoutError, rlNormalLoading, rlResultView, tvErrorMsg, tvLoading,
          tvTryAgain);
    }
    // The message uses the field name, so a missing R.id.layout_error is reported as
    // "layoutError".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
