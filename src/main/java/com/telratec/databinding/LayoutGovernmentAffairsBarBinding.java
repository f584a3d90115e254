/*
 * Holds typed references to the views of the layout_government_affairs_bar layout, a LinearLayout
 * root with an image, a LinearLayout, a RecyclerView and two text views. inflate creates the tree
 * and passes its root to bind. bind resolves the five ids in order and throws a
 * NullPointerException at the first one that is absent; otherwise it stores all five through the
 * private constructor. The binding keeps no other state and sets no listeners or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * 我的政务号
 */
public final class LayoutGovernmentAffairsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 黄点
   */
  @NonNull
  public final ImageView ivYellowCircle;

  /**
   * 全部政务号
   */
  @NonNull
  public final LinearLayout llSkipAllGovernmentAffairsNumber;

  @NonNull
  public final RecyclerView rvGovernmentAffairsNumberList;

  @NonNull
  public final TextView tvSkipAllGovernmentAffairsNumber;

  @NonNull
  public final TextView tvSkipAllMyOrder;

  private LayoutGovernmentAffairsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYellowCircle, @NonNull LinearLayout llSkipAllGovernmentAffairsNumber,
      @NonNull RecyclerView rvGovernmentAffairsNumberList,
      @NonNull TextView tvSkipAllGovernmentAffairsNumber, @NonNull TextView tvSkipAllMyOrder) {
    this.rootView = rootView;
    this.ivYellowCircle = ivYellowCircle;
    this.llSkipAllGovernmentAffairsNumber = llSkipAllGovernmentAffairsNumber;
    this.rvGovernmentAffairsNumberList = rvGovernmentAffairsNumberList;
    this.tvSkipAllGovernmentAffairsNumber = tvSkipAllGovernmentAffairsNumber;
    this.tvSkipAllMyOrder = tvSkipAllMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGovernmentAffairsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGovernmentAffairsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_government_affairs_bar, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGovernmentAffairsBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    // Lookup order follows the constructor's parameter order; if the layout dropped
    // ll_skipAllGovernmentAffairsNumber, the image would still be found first and the message
    // would read "Missing required view with ID: llSkipAllGovernmentAffairsNumber".
    missingId: {
      missingId = "ivYellowCircle";
      ImageView ivYellowCircle = rootView.findViewById(R.id.iv_yellow_circle);
      if (ivYellowCircle == null) {
        break missingId;
      }

      missingId = "llSkipAllGovernmentAffairsNumber";
      // A view with this id that is not a LinearLayout makes the assignment throw
      // ClassCastException, not the NullPointerException used for absent views.
      LinearLayout llSkipAllGovernmentAffairsNumber =
          rootView.findViewById(R.id.ll_skipAllGovernmentAffairsNumber);
      if (llSkipAllGovernmentAffairsNumber == null) {
        break missingId;
      }

      missingId = "rvGovernmentAffairsNumberList";
      RecyclerView rvGovernmentAffairsNumberList =
          rootView.findViewById(R.id.rv_GovernmentAffairsNumberList);
      if (rvGovernmentAffairsNumberList == null) {
        break missingId;
      }

      missingId = "tvSkipAllGovernmentAffairsNumber";
      TextView tvSkipAllGovernmentAffairsNumber =
          rootView.findViewById(R.id.tv_skipAllGovernmentAffairsNumber);
      if (tvSkipAllGovernmentAffairsNumber == null) {
        break missingId;
      }

      missingId = "tvSkipAllMyOrder";
      TextView tvSkipAllMyOrder = rootView.findViewById(R.id.tv_skipAllMyOrder);
      if (tvSkipAllMyOrder == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutGovernmentAffairsBarBinding((LinearLayout) rootView, ivYellowCircle,
          llSkipAllGovernmentAffairsNumber, rvGovernmentAffairsNumberList,
          tvSkipAllGovernmentAffairsNumber, tvSkipAllMyOrder);
    }
    // missingId is set before every lookup, so here it names the one whose result was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
