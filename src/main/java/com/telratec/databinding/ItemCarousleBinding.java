/*
 * Inflates or binds item_carousle, a RelativeLayout holding an image, a title, an inner
 * RelativeLayout and an included publish-date layout. The included layout is wrapped in its own
 * binding object rather than held as a raw view. bind checks each required view in order, wraps
 * the included root as soon as it is found, and builds the binding once every lookup has
 * succeeded.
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

public final class ItemCarousleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView ivPicOne;

  /**
   * Holds the nested binding that bind creates from the view with id rl_pub_date, not the view
   * itself.
   */
  @NonNull
  public final IncludeRecycerItemPubDateBinding rlPubDate;

  /**
   * If the root itself carries R.id.rlRootLayout, findViewById returns the root, and this field
   * and rootView then point at the same view.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemCarousleBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView ivPicOne, @NonNull IncludeRecycerItemPubDateBinding rlPubDate,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemCarousleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarousleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below does that when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_carousle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarousleBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      AspectRatioImageView ivPicOne = rootView.findViewById(R.id.ivPicOne);
      if (ivPicOne == null) {
        id = "ivPicOne";
        break missingId;
      }
      // Only the included root is null-checked here. Its binding is created right away, before the
      // remaining ids are checked, so its own lookups run even when a later view such as tvTitle
      // turns out to be missing.
      View rlPubDate = rootView.findViewById(R.id.rl_pub_date);
      if (rlPubDate == null) {
        id = "rlPubDate";
        break missingId;
      }
      IncludeRecycerItemPubDateBinding binding_rlPubDate = IncludeRecycerItemPubDateBinding.bind(rlPubDate);
      RelativeLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
      if (rlRootLayout == null) {
        id = "rlRootLayout";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      // The wrapped binding is passed in place of the raw rl_pub_date view. The root cast requires
      // a RelativeLayout.
      return new ItemCarousleBinding((RelativeLayout) rootView, ivPicOne, binding_rlPubDate,
          rlRootLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
