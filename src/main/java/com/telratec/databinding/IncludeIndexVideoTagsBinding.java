/*
 * Holds typed references to the six views of the include_index_video_tags layout: an ImageView, a
 * ConstraintLayout llItemContain and four TextViews, with a ConstraintLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind walks the IDs in a fixed order, ivVoice
 * first and tvTime last, keeping the current field name in missingId. The first null lookup breaks
 * out of the labeled block to the throw, so a binding exists only when all six views were found.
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
 * A view binding for {@code R.layout.include_index_video_tags}.
 *
 */
public final class IncludeIndexVideoTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ConstraintLayout llItemContain;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvFormSource;

  @NonNull
  public final TextView tvPvCount;

  @NonNull
  public final TextView tvTime;

  private IncludeIndexVideoTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoice, @NonNull ConstraintLayout llItemContain,
      @NonNull TextView tvCommentCount, @NonNull TextView tvFormSource,
      @NonNull TextView tvPvCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.llItemContain = llItemContain;
    this.tvCommentCount = tvCommentCount;
    this.tvFormSource = tvFormSource;
    this.tvPvCount = tvPvCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexVideoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexVideoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_index_video_tags, parent, false);
    // When true, the root is added to parent here, after inflation; parent must not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexVideoTagsBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivVoice;
      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_item_contain;
      missingId = "llItemContain";
      // A ConstraintLayout is looked up inside a root of the same type; the two are kept in
      // distinct fields, rootView and llItemContain.
      ConstraintLayout llItemContain = rootView.findViewById(id);
      if (llItemContain == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      missingId = "tvCommentCount";
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvFormSource;
      missingId = "tvFormSource";
      TextView tvFormSource = rootView.findViewById(id);
      if (tvFormSource == null) {
        break missingId;
      }

      // If both tvPvCount and tvTime are missing, only tvPvCount is reported, since the break
      // happens at the first null.
      id = R.id.tvPvCount;
      missingId = "tvPvCount";
      TextView tvPvCount = rootView.findViewById(id);
      if (tvPvCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout.
      return new IncludeIndexVideoTagsBinding((ConstraintLayout) rootView, ivVoice, llItemContain,
          tvCommentCount, tvFormSource, tvPvCount, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
