/*
 * Holds typed references to the child views of the recycler_item_banner layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads lead into bind. bind
 * looks up the image, the nested publish-date block, the inner ConstraintLayout and the title, and
 * only then calls the private constructor. An instance therefore exists only when every lookup has
 * succeeded. The root view must itself be a ConstraintLayout, because bind casts it just before
 * construction.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.telratec.mvp.ui.widget.BoldTextView;

public final class RecyclerItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  /**
   * Holds the binding object that bind builds from the view with ID rl_pub_date, not that view
   * itself, so the children of that block are reached through this nested object.
   */
  @NonNull
  public final IncludeRecycerItemPubDateBinding rlPubDate;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final BoldTextView tvTitle;

  private RecyclerItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView ivPicOne, @NonNull IncludeRecycerItemPubDateBinding rlPubDate,
      @NonNull ConstraintLayout rlRootLayout, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivPicOne = ivPicOne;
    this.rlPubDate = rlPubDate;
    this.rlRootLayout = rlRootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only with attach set to false, so it supplies layout parameters
    // without adding the view. Attaching, when asked for, is done by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    missingId: {
      missingId = "ivPicOne";
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        break missingId;
      }

      // The label recorded for this step is the field name, not the resource name rl_pub_date. A
      // failure here therefore reads "Missing required view with ID: rlPubDate".
      missingId = "rlPubDate";
      View rlPubDate = rootView.findViewById(R.id.rl_pub_date);
      if (rlPubDate == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so its own bind work happens
      // even if rlRootLayout or tvTitle is later found missing.
      IncludeRecycerItemPubDateBinding binding_rlPubDate = IncludeRecycerItemPubDateBinding.bind(rlPubDate);

      missingId = "rlRootLayout";
      ConstraintLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
      if (rlRootLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      BoldTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new RecyclerItemBannerBinding((ConstraintLayout) rootView, ivPicOne, binding_rlPubDate,
          rlRootLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
