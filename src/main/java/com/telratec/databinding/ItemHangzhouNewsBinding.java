/*
 * Provides typed access to a row layout with five required children: a divider, an image, a title,
 * an inner relative layout and an included sub-layout that gets its own nested binding. Both
 * inflate overloads end in bind, so every path checks the same children. bind finds the children
 * one by one in a fixed order and fails on the first absent one. Once built, the instance only
 * exposes these fixed references and the root.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class ItemHangzhouNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a plain View is required for this id, so any widget type is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  @NonNull
  public final IncludeRecycerItemPubDateBinding rlPubDate;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemHangzhouNewsBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull AspectRatioImageView ivPicOne, @NonNull IncludeRecycerItemPubDateBinding rlPubDate,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivPicOne = ivPicOne;
    this.rlPubDate = rlPubDate;
    this.rlRootLayout = rlRootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangzhouNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangzhouNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attaching under the
    // caller's control. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hangzhou_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangzhouNewsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and names it in the exception.
    int id;
    // Reset before each lookup so the exception names the failed child. For example, if the
    // divider and image are found but R.id.rl_pub_date is not, the message ends with "rlPubDate"
    // and the later lookups never run.
    String missingId;
    missingId: {
      id = R.id.dividerLine;
      missingId = "dividerLine";
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivPicOne;
      missingId = "ivPicOne";
      AspectRatioImageView ivPicOne = rootView.findViewById(id);
      if (ivPicOne == null) {
        break missingId;
      }

      id = R.id.rl_pub_date;
      missingId = "rlPubDate";
      View rlPubDate = rootView.findViewById(id);
      if (rlPubDate == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything this nested bind throws surfaces before
      // rlRootLayout and tvTitle are checked.
      IncludeRecycerItemPubDateBinding binding_rlPubDate = IncludeRecycerItemPubDateBinding.bind(rlPubDate);

      id = R.id.rlRootLayout;
      missingId = "rlRootLayout";
      RelativeLayout rlRootLayout = rootView.findViewById(id);
      if (rlRootLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHangzhouNewsBinding((RelativeLayout) rootView, dividerLine, ivPicOne,
          binding_rlPubDate, rlRootLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
