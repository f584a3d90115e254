/*
 * Binds the multi-picture item layout. It holds a touch-aware gallery recycler view, an inner
 * LinearLayout, a title, and an included publish-date layout that is exposed through its own
 * binding. bind resolves four IDs in order. For the include, it first checks that the view under
 * rl_pub_date exists and then passes it to IncludeRecycerItemPubDateBinding.bind, so callers reach
 * the date views through rlPubDate rather than through a raw View.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.OnTouchRecycleView;

public final class ItemMutilePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnTouchRecycleView galleryRecyclerView;

  @NonNull
  public final LinearLayout llRootLayout;

  /**
   * This field holds a nested binding, not a view. Its root is the view found under rl_pub_date.
   */
  @NonNull
  public final IncludeRecycerItemPubDateBinding rlPubDate;

  @NonNull
  public final TextView tvTitle;

  private ItemMutilePicBinding(@NonNull LinearLayout rootView,
      @NonNull OnTouchRecycleView galleryRecyclerView, @NonNull LinearLayout llRootLayout,
      @NonNull IncludeRecycerItemPubDateBinding rlPubDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.galleryRecyclerView = galleryRecyclerView;
    this.llRootLayout = llRootLayout;
    this.rlPubDate = rlPubDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below runs when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mutile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutilePicBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "galleryRecyclerView";
      OnTouchRecycleView galleryRecyclerView = rootView.findViewById(R.id.galleryRecyclerView);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      missingId = "llRootLayout";
      LinearLayout llRootLayout = rootView.findViewById(R.id.llRootLayout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "rlPubDate";
      View rlPubDate = rootView.findViewById(R.id.rl_pub_date);
      if (rlPubDate == null) {
        break missingId;
      }
      // The null check above means the nested bind always receives a non-null view. Anything the
      // nested bind throws propagates from this call, because this method catches nothing.
      IncludeRecycerItemPubDateBinding binding_rlPubDate = IncludeRecycerItemPubDateBinding.bind(rlPubDate);

      // The title is looked up after the include. A missing title is reported only if the gallery,
      // the root layout and the include were all found first.
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // lookup has passed.
      return new ItemMutilePicBinding((LinearLayout) rootView, galleryRecyclerView, llRootLayout,
          binding_rlPubDate, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
