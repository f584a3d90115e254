/*
 * Gives typed access to the views of the item_sub_banner_3_1 layout. Both inflate overloads build
 * the view tree and hand its root to bind, which finds the card, the banner widget and the
 * indicator row and builds the holder. Callers that already have an inflated tree can call bind
 * directly.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;

public final class ItemSubBanner31Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * Private, so bind is the only route to an instance, and every field is non-null.
   */
  private ItemSubBanner31Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConvenientBanner convenientBanner,
      @NonNull LinearLayout indicatorContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.convenientBanner = convenientBanner;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBanner31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBanner31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sub_banner_3_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBanner31Binding bind(@NonNull View rootView) {
    // Each lookup records its binding name first, so a break reports the missing view.
    String missingId;
    missingId: {
      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "convenientBanner";
      ConvenientBanner convenientBanner = rootView.findViewById(R.id.convenientBanner);
      if (convenientBanner == null) {
        break missingId;
      }

      missingId = "indicatorContainer";
      LinearLayout indicatorContainer = rootView.findViewById(R.id.indicatorContainer);
      if (indicatorContainer == null) {
        break missingId;
      }

      return new ItemSubBanner31Binding((ConstraintLayout) rootView, cardView, convenientBanner,
          indicatorContainer);
    }
    // Reached only through a break. If the card is found but the banner is not, the message ends
    // with convenientBanner and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
