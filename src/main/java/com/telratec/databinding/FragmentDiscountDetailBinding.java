/*
 * Gives typed access to the nine child views of R.layout.fragment_discount_detail under a
 * RelativeLayout root: an AspectRatioImageView, a Button, an ImageView, an EmptyLayout and five
 * TextViews. Callers go through inflate, which builds the tree and passes its root to bind, or
 * call bind on an existing tree. bind looks the views up in field order and stops at the first
 * missing id with a NullPointerException that names it. Otherwise it builds the instance through
 * the private constructor, so no field of a returned instance is null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class FragmentDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView aspectRatioImageView;

  @NonNull
  public final Button btnUseStatus;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final EmptyLayout mEmptyLayout;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so the non-null guarantee rests on bind alone, which calls this only after each
   * lookup has returned a view.
   */
  private FragmentDiscountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView aspectRatioImageView, @NonNull Button btnUseStatus,
      @NonNull ImageView ivQrCode, @NonNull EmptyLayout mEmptyLayout,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvDate, @NonNull TextView tvDiscountName,
      @NonNull TextView tvLookMore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.aspectRatioImageView = aspectRatioImageView;
    this.btnUseStatus = btnUseStatus;
    this.ivQrCode = ivQrCode;
    this.mEmptyLayout = mEmptyLayout;
    this.tvCodeNumber = tvCodeNumber;
    this.tvDate = tvDate;
    this.tvDiscountName = tvDiscountName;
    this.tvLookMore = tvLookMore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws.
   */
  @NonNull
  public static FragmentDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Every step sets missingId before searching, so the break carries the right name. For
    // example, with tvDate missing, the five views before it are found, the block is left holding
    // "tvDate", and the three later lookups are skipped.
    missingId: {
      id = R.id.aspectRatioImageView;
      missingId = "aspectRatioImageView";
      // findViewById searches rootView and its descendants. A view of another class under this id
      // ends in ClassCastException from the cast instead of the missing-view message.
      AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) rootView.findViewById(id);
      if (aspectRatioImageView == null) {
        break missingId;
      }

      id = R.id.btnUseStatus;
      missingId = "btnUseStatus";
      Button btnUseStatus = (Button) rootView.findViewById(id);
      if (btnUseStatus == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      missingId = "ivQrCode";
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.mEmptyLayout;
      missingId = "mEmptyLayout";
      EmptyLayout mEmptyLayout = (EmptyLayout) rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tvCodeNumber;
      missingId = "tvCodeNumber";
      TextView tvCodeNumber = (TextView) rootView.findViewById(id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      missingId = "tvDiscountName";
      TextView tvDiscountName = (TextView) rootView.findViewById(id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      missingId = "tvLookMore";
      TextView tvLookMore = (TextView) rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      missingId = "tvShopName";
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The root cast to RelativeLayout comes last, after
      // every child has been found.
      return new FragmentDiscountDetailBinding((RelativeLayout) rootView, aspectRatioImageView,
          btnUseStatus, ivQrCode, mEmptyLayout, tvCodeNumber, tvDate, tvDiscountName, tvLookMore,
          tvShopName);
    }
    // Reached only through a break, so missingId holds the name set by the failed step, for
    // example "Missing required view with ID: btnUseStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
