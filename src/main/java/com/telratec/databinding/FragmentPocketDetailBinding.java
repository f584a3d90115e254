/*
 * Holds typed references to ten views found under a RelativeLayout root, so code that fills in the
 * layout can use them directly. Instances come only from bind, which the two inflate methods call
 * after inflating the layout and which callers can also use on a root they already hold. bind
 * checks the views one at a time and throws on the first that cannot be found, so a returned
 * object never holds a null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class FragmentPocketDetailBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot hands it out, and bind fills it by casting the
   * view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView aspectRatioImageView;

  @NonNull
  public final ImageView ivLineCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final EmptyLayout mEmptyLayout;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPocketDesc;

  @NonNull
  public final TextView tvPocketName;

  @NonNull
  public final TextView tvScanRemind;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentPocketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView aspectRatioImageView, @NonNull ImageView ivLineCode,
      @NonNull ImageView ivQrCode, @NonNull EmptyLayout mEmptyLayout,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvDate, @NonNull TextView tvPocketDesc,
      @NonNull TextView tvPocketName, @NonNull TextView tvScanRemind, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.aspectRatioImageView = aspectRatioImageView;
    this.ivLineCode = ivLineCode;
    this.ivQrCode = ivQrCode;
    this.mEmptyLayout = mEmptyLayout;
    this.tvCodeNumber = tvCodeNumber;
    this.tvDate = tvDate;
    this.tvPocketDesc = tvPocketDesc;
    this.tvPocketName = tvPocketName;
    this.tvScanRemind = tvScanRemind;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is inflated standalone: its layout attributes are not applied
   * against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentPocketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPocketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation time and is done below by hand; parent, when given,
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pocket_detail, parent, false);
    // Setting attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order runs aspectRatioImageView, ivLineCode, ivQrCode, mEmptyLayout, then the six
   * TextViews. Each step sets id and missingId first, so a failed lookup leaves missingId naming
   * that view.
   */
  @NonNull
  public static FragmentPocketDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.aspectRatioImageView;
      missingId = "aspectRatioImageView";
      // The result of findViewById is cast to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      AspectRatioImageView aspectRatioImageView = rootView.findViewById(id);
      if (aspectRatioImageView == null) {
        break missingId;
      }

      id = R.id.ivLineCode;
      missingId = "ivLineCode";
      ImageView ivLineCode = rootView.findViewById(id);
      if (ivLineCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.mEmptyLayout;
      missingId = "mEmptyLayout";
      EmptyLayout mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tvCodeNumber;
      missingId = "tvCodeNumber";
      TextView tvCodeNumber = rootView.findViewById(id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPocketDesc;
      missingId = "tvPocketDesc";
      TextView tvPocketDesc = rootView.findViewById(id);
      if (tvPocketDesc == null) {
        break missingId;
      }

      id = R.id.tvPocketName;
      missingId = "tvPocketName";
      TextView tvPocketName = rootView.findViewById(id);
      if (tvPocketName == null) {
        break missingId;
      }

      id = R.id.tvScanRemind;
      missingId = "tvScanRemind";
      TextView tvScanRemind = rootView.findViewById(id);
      if (tvScanRemind == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root; all ten views have been found by this
      // point.
      return new FragmentPocketDetailBinding((RelativeLayout) rootView, aspectRatioImageView,
          ivLineCode, ivQrCode, mEmptyLayout, tvCodeNumber, tvDate, tvPocketDesc, tvPocketName,
          tvScanRemind, tvShopName);
    }
    // If both ivQrCode and tvDate are absent, only ivQrCode is reported, since the block exits at
    // the first null. The message is "Missing required view with ID: ivQrCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
