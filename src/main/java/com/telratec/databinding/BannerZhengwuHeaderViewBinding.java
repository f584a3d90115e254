/*
 * Gives typed access to the one required child, convenientBanner, of the
 * banner_zhengwu_header_view layout. Both inflate overloads build the tree and pass its root to
 * bind, which looks up that id. If the id is absent, bind throws a NullPointerException naming
 * convenientBanner; otherwise it returns a binding holding the root, cast to ConstraintLayout, and
 * the found banner.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;

public final class BannerZhengwuHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  private BannerZhengwuHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner convenientBanner) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerZhengwuHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerZhengwuHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind gets the
    // inflated root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_zhengwu_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerZhengwuHeaderViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "convenientBanner";
      ConvenientBanner convenientBanner = rootView.findViewById(R.id.convenientBanner);
      if (convenientBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BannerZhengwuHeaderViewBinding((ConstraintLayout) rootView, convenientBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
