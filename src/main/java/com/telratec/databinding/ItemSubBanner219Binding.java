/*
 * Wraps the item_sub_banner_21_9 layout, rooted at a ConstraintLayout, and exposes its card, a
 * ConvenientBanner carousel and a LinearLayout for indicators. inflate turns the layout resource
 * into views and passes them to bind. bind resolves the three ids in order and builds the binding
 * only when all are present.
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

public final class ItemSubBanner219Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Only the reference is kept; pages, adapter and turning behaviour are left to whoever uses this
   * binding.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout indicatorContainer;

  private ItemSubBanner219Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConvenientBanner convenientBanner, @NonNull LinearLayout indicatorContainer) {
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
  public static ItemSubBanner219Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBanner219Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sub_banner_21_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBanner219Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first missing id sets missingId and breaks out; if convenientBanner is absent,
    // indicatorContainer is never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        missingId = "cardView";
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = (ConvenientBanner) rootView.findViewById(id);
      if (convenientBanner == null) {
        missingId = "convenientBanner";
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = (LinearLayout) rootView.findViewById(id);
      if (indicatorContainer == null) {
        missingId = "indicatorContainer";
        break missingId;
      }

      // Reached only with all three children found; the root must be a ConstraintLayout for the
      // cast.
      return new ItemSubBanner219Binding((ConstraintLayout) rootView, cardView, convenientBanner,
          indicatorContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
