/*
 * Binds the views of the layout_zhengwu_affairs_bar layout, whose root is a CardView, to five
 * typed fields. inflate creates the tree and passes its root to bind. bind looks each child up by
 * id in declaration order and constructs the binding only when all five are found; otherwise it
 * throws an exception naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class LayoutZhengwuAffairsBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivYellowCircle;

  @NonNull
  public final LinearLayout llSkipAllZhengWuAffairsNumber;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvZhengWuAffairsNumberList;

  @NonNull
  public final TextView tvSkipAllMyOrder;

  @NonNull
  public final TextView tvSkipAllZhengWuAffairsNumber;

  private LayoutZhengwuAffairsBarBinding(@NonNull CardView rootView,
      @NonNull ImageView ivYellowCircle, @NonNull LinearLayout llSkipAllZhengWuAffairsNumber,
      @NonNull RecyclerView rvZhengWuAffairsNumberList, @NonNull TextView tvSkipAllMyOrder,
      @NonNull TextView tvSkipAllZhengWuAffairsNumber) {
    this.rootView = rootView;
    this.ivYellowCircle = ivYellowCircle;
    this.llSkipAllZhengWuAffairsNumber = llSkipAllZhengWuAffairsNumber;
    this.rvZhengWuAffairsNumberList = rvZhengWuAffairsNumberList;
    this.tvSkipAllMyOrder = tvSkipAllMyOrder;
    this.tvSkipAllZhengWuAffairsNumber = tvSkipAllZhengWuAffairsNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhengwuAffairsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhengwuAffairsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated CardView itself, which bind must receive;
    // the parent, when given, only provides layout params at this point.
    View root = inflater.inflate(R.layout.layout_zhengwu_affairs_bar, parent, false);
    // Calls addView on parent, so true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhengwuAffairsBarBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found; reported in the exception.
    String missingId;
    // Resource ids here mix underscores and camel case, but the name stored for the message is
    // always the field name. A miss on R.id.rv_ZhengWuAffairsNumberList reports
    // "rvZhengWuAffairsNumberList", and the two TextView lookups after it are skipped.
    missingId: {
      missingId = "ivYellowCircle";
      ImageView ivYellowCircle = rootView.findViewById(R.id.iv_yellow_circle);
      if (ivYellowCircle == null) {
        break missingId;
      }

      missingId = "llSkipAllZhengWuAffairsNumber";
      LinearLayout llSkipAllZhengWuAffairsNumber =
          rootView.findViewById(R.id.ll_skipAllZhengWuAffairsNumber);
      if (llSkipAllZhengWuAffairsNumber == null) {
        break missingId;
      }

      missingId = "rvZhengWuAffairsNumberList";
      RecyclerView rvZhengWuAffairsNumberList =
          rootView.findViewById(R.id.rv_ZhengWuAffairsNumberList);
      if (rvZhengWuAffairsNumberList == null) {
        break missingId;
      }

      missingId = "tvSkipAllMyOrder";
      TextView tvSkipAllMyOrder = rootView.findViewById(R.id.tv_skipAllMyOrder);
      if (tvSkipAllMyOrder == null) {
        break missingId;
      }

      missingId = "tvSkipAllZhengWuAffairsNumber";
      TextView tvSkipAllZhengWuAffairsNumber =
          rootView.findViewById(R.id.tv_skipAllZhengWuAffairsNumber);
      if (tvSkipAllZhengWuAffairsNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a CardView, even when every
      // child was found.
      return new LayoutZhengwuAffairsBarBinding((CardView) rootView, ivYellowCircle,
          llSkipAllZhengWuAffairsNumber, rvZhengWuAffairsNumberList, tvSkipAllMyOrder,
          tvSkipAllZhengWuAffairsNumber);
    }
    // Reachable only by a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
