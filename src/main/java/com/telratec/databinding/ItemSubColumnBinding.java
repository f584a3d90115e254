/*
 * Typed holder for the item_sub_column layout: a LinearLayout root with a share icon, an inner
 * LinearLayout, a title, an auto-polling list and an included block. inflate builds the tree and
 * passes the root to bind, which resolves the five children in a fixed order and builds the
 * holder. The include is exposed as its own binding class, so callers reach its views through
 * rlPubDate rather than by ID.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AutoPollRecyclerView;

public final class ItemSubColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubShare;

  @NonNull
  public final LinearLayout llRootLayout;

  /**
   * A nested binding built from the view found under rl_pub_date, not a raw view.
   */
  @NonNull
  public final IncludeRecycerItemPubDateBinding rlPubDate;

  @NonNull
  public final AutoPollRecyclerView subRecyclerView;

  @NonNull
  public final TextView tvSubTitle;

  private ItemSubColumnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubShare,
      @NonNull LinearLayout llRootLayout, @NonNull IncludeRecycerItemPubDateBinding rlPubDate,
      @NonNull AutoPollRecyclerView subRecyclerView, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivSubShare = ivSubShare;
    this.llRootLayout = llRootLayout;
    this.rlPubDate = rlPubDate;
    this.subRecyclerView = subRecyclerView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "ivSubShare";
      ImageView ivSubShare = rootView.findViewById(R.id.ivSubShare);
      if (ivSubShare == null) {
        break missingId;
      }

      missingId = "llRootLayout";
      // The root and this field share the LinearLayout type. Because findViewById checks the root
      // first, if the root carries llRootLayout's ID, both refer to the same layout.
      LinearLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "rlPubDate";
      View rlPubDate = rootView.findViewById(R.id.rl_pub_date);
      if (rlPubDate == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups run, so anything that bind
      // throws for the include surfaces ahead of a missing subRecyclerView or tvSubTitle.
      IncludeRecycerItemPubDateBinding binding_rlPubDate = IncludeRecycerItemPubDateBinding.bind(rlPubDate);

      missingId = "subRecyclerView";
      AutoPollRecyclerView subRecyclerView = rootView.findViewById(R.id.subRecyclerView);
      if (subRecyclerView == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemSubColumnBinding((LinearLayout) rootView, ivSubShare, llRootLayout,
          binding_rlPubDate, subRecyclerView, tvSubTitle);
    }
    // Example: with the first three views present and subRecyclerView absent, the message ends in
    // subRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
