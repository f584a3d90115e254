/*
 * Gives typed references to the recycler_item_pocket_my layout: a RelativeLayout root with one
 * LinearLayout and eight TextViews, including tvGoDetail and tvShopName. Both inflate overloads
 * create the tree and pass it to bind. bind can also be called directly on an existing root. bind
 * resolves each child by ID in a fixed order and constructs the binding only if every one is
 * present. The first absent ID ends the search in a NullPointerException. Fields are final, so the
 * binding always points at the views of the root it was created from.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemPocketMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainInfo;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWhiteSpace;

  /**
   * Takes the root plus the nine children in the same order bind finds them, and assigns each to
   * its final field.
   */
  private RecyclerItemPocketMyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainInfo, @NonNull TextView tvGoDetail, @NonNull TextView tvMemo,
      @NonNull TextView tvMoneyFlag, @NonNull TextView tvName, @NonNull TextView tvShopName,
      @NonNull TextView tvValidate, @NonNull TextView tvValue, @NonNull TextView tvWhiteSpace) {
    this.rootView = rootView;
    this.llMainInfo = llMainInfo;
    this.tvGoDetail = tvGoDetail;
    this.tvMemo = tvMemo;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvValidate = tvValidate;
    this.tvValue = tvValue;
    this.tvWhiteSpace = tvWhiteSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPocketMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPocketMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The parent supplies layout parameters, and
    // addView then attaches only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_pocket_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPocketMyBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each findViewById, missingId takes that view's name, so breaking out of the block
    // leaves the ID to report.
    missingId: {
      missingId = "llMainInfo";
      LinearLayout llMainInfo = rootView.findViewById(R.id.llMainInfo);
      if (llMainInfo == null) {
        break missingId;
      }

      missingId = "tvGoDetail";
      TextView tvGoDetail = rootView.findViewById(R.id.tvGoDetail);
      if (tvGoDetail == null) {
        break missingId;
      }

      missingId = "tvMemo";
      TextView tvMemo = rootView.findViewById(R.id.tvMemo);
      if (tvMemo == null) {
        break missingId;
      }

      missingId = "tvMoneyFlag";
      TextView tvMoneyFlag = rootView.findViewById(R.id.tvMoneyFlag);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // For example, a tree with every view except tvShopName breaks here, and the thrown message
      // ends in "tvShopName".
      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      missingId = "tvValidate";
      TextView tvValidate = rootView.findViewById(R.id.tvValidate);
      if (tvValidate == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      missingId = "tvWhiteSpace";
      TextView tvWhiteSpace = rootView.findViewById(R.id.tvWhiteSpace);
      if (tvWhiteSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Any other root type throws
      // ClassCastException after all the lookups have passed.
      return new RecyclerItemPocketMyBinding((RelativeLayout) rootView, llMainInfo, tvGoDetail,
          tvMemo, tvMoneyFlag, tvName, tvShopName, tvValidate, tvValue, tvWhiteSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
