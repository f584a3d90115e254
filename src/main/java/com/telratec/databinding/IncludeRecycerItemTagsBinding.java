/*
 * Exposes the include_recycer_item_tags layout's views as final fields: ivVoice, the
 * ConstraintLayout llItemContain and the TextViews tvCommentCount, tvFormSource, tvPvCount and
 * tvTime, all under a ConstraintLayout root. Either inflate overload builds the tree and defers to
 * bind. bind tries the six IDs in declaration order, setting missingId to the field name before
 * each one. When a lookup returns null, the break leaves the labeled block with that name in place
 * for the exception, so only a root holding all six views yields a binding.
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
 * A view binding for {@code R.layout.include_recycer_item_tags}.
 *
 */
public final class IncludeRecycerItemTagsBinding implements ViewBinding {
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

  private IncludeRecycerItemTagsBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeRecycerItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycerItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a parent, the inflater still derives layout params
    // for the root from it.
    View root = inflater.inflate(R.layout.include_recycer_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycerItemTagsBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivVoice;
      // missingId is set before each lookup, not after a failure, so at the break it already names
      // the view that was not found.
      missingId = "ivVoice";
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_item_contain;
      missingId = "llItemContain";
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

      id = R.id.tvPvCount;
      missingId = "tvPvCount";
      TextView tvPvCount = rootView.findViewById(id);
      if (tvPvCount == null) {
        break missingId;
      }

      // Last lookup; passing it means every field set below is non-null.
      id = R.id.tvTime;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new IncludeRecycerItemTagsBinding((ConstraintLayout) rootView, ivVoice, llItemContain,
          tvCommentCount, tvFormSource, tvPvCount, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
