/*
 * Wraps the recycler_item_pocket layout, whose RelativeLayout root holds one LinearLayout and
 * eight TextViews. The inflate overloads build that tree and hand it to bind. bind searches the
 * root for each of the nine children by ID. If all nine are found, bind passes them with the root
 * to the private constructor. Otherwise it throws a NullPointerException that names the first ID
 * it could not find. Every field is final and non-null, so once a binding exists, any of its views
 * can be used directly for the life of that root.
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

public final class RecyclerItemPocketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainInfo;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWhiteSpace;

  /**
   * Parameters follow the same order as the lookups in bind, and each one is stored unchanged in
   * the matching field.
   */
  private RecyclerItemPocketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainInfo, @NonNull TextView tvGet, @NonNull TextView tvLeftCount,
      @NonNull TextView tvMemo, @NonNull TextView tvMoneyFlag, @NonNull TextView tvName,
      @NonNull TextView tvValidate, @NonNull TextView tvValue, @NonNull TextView tvWhiteSpace) {
    this.rootView = rootView;
    this.llMainInfo = llMainInfo;
    this.tvGet = tvGet;
    this.tvLeftCount = tvLeftCount;
    this.tvMemo = tvMemo;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvName = tvName;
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
  public static RecyclerItemPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the item is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here because attach is false. The optional addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPocketBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw. missingId holds the
    // name of the view being sought at that moment.
    missingId: {
      missingId = "llMainInfo";
      LinearLayout llMainInfo = rootView.findViewById(R.id.llMainInfo);
      if (llMainInfo == null) {
        break missingId;
      }

      missingId = "tvGet";
      TextView tvGet = rootView.findViewById(R.id.tvGet);
      if (tvGet == null) {
        break missingId;
      }

      // Lookups go in a fixed order, so when several views are absent, only the earliest one is
      // reported. For example, with both tvLeftCount and tvName absent, the message names
      // tvLeftCount.
      missingId = "tvLeftCount";
      TextView tvLeftCount = rootView.findViewById(R.id.tvLeftCount);
      if (tvLeftCount == null) {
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

      // All nine children are non-null at this point. The cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new RecyclerItemPocketBinding((RelativeLayout) rootView, llMainInfo, tvGet,
          tvLeftCount, tvMemo, tvMoneyFlag, tvName, tvValidate, tvValue, tvWhiteSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
