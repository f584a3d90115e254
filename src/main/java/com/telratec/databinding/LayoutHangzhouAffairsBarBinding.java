/*
 * Gives typed access to a bar layout made of a LinearLayout root, an image, a nested LinearLayout,
 * a RecyclerView and two text views. inflate creates the view tree from the layout resource and
 * hands it to bind. bind finds each required child and returns the holder, or stops at the first
 * one that is absent. Once built, a holder's view references never change, because every field is
 * final and is assigned only in the private constructor.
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

public final class LayoutHangzhouAffairsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYellowCircle;

  @NonNull
  public final LinearLayout llSkipAllGovernmentAffairsNumber;

  @NonNull
  public final RecyclerView rvHangzhouAffairsNumberList;

  @NonNull
  public final TextView tvSkipAllHangzhouAffairsNumber;

  @NonNull
  public final TextView tvSkipAllMyOrder;

  /**
   * Only reachable from bind, after every lookup has returned a non-null view.
   */
  private LayoutHangzhouAffairsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYellowCircle, @NonNull LinearLayout llSkipAllGovernmentAffairsNumber,
      @NonNull RecyclerView rvHangzhouAffairsNumberList,
      @NonNull TextView tvSkipAllHangzhouAffairsNumber,
      @NonNull TextView tvSkipAllMyOrder) {
    this.rootView = rootView;
    this.ivYellowCircle = ivYellowCircle;
    this.llSkipAllGovernmentAffairsNumber = llSkipAllGovernmentAffairsNumber;
    this.rvHangzhouAffairsNumberList = rvHangzhouAffairsNumberList;
    this.tvSkipAllHangzhouAffairsNumber = tvSkipAllHangzhouAffairsNumber;
    this.tvSkipAllMyOrder = tvSkipAllMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHangzhouAffairsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHangzhouAffairsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by hand below, so the
    // parent is used only to create layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_hangzhou_affairs_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHangzhouAffairsBarBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Any break out of this block leads to the exception below. The holder is returned only if all
    // five lookups succeed.
    missingId: {
      missingId = "ivYellowCircle";
      ImageView ivYellowCircle = rootView.findViewById(R.id.iv_yellow_circle);
      if (ivYellowCircle == null) {
        break missingId;
      }

      missingId = "llSkipAllGovernmentAffairsNumber";
      LinearLayout llSkipAllGovernmentAffairsNumber = rootView.findViewById(R.id.ll_skipAllGovernmentAffairsNumber);
      if (llSkipAllGovernmentAffairsNumber == null) {
        break missingId;
      }

      missingId = "rvHangzhouAffairsNumberList";
      // The reported name is the field name, not the resource id. A missing
      // rv_HangzhouAffairsNumberList is reported as "rvHangzhouAffairsNumberList".
      RecyclerView rvHangzhouAffairsNumberList = rootView.findViewById(R.id.rv_HangzhouAffairsNumberList);
      if (rvHangzhouAffairsNumberList == null) {
        break missingId;
      }

      missingId = "tvSkipAllHangzhouAffairsNumber";
      TextView tvSkipAllHangzhouAffairsNumber = rootView.findViewById(R.id.tv_skipAllHangzhouAffairsNumber);
      if (tvSkipAllHangzhouAffairsNumber == null) {
        break missingId;
      }

      missingId = "tvSkipAllMyOrder";
      TextView tvSkipAllMyOrder = rootView.findViewById(R.id.tv_skipAllMyOrder);
      if (tvSkipAllMyOrder == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Binding a view tree with a
      // different root type throws ClassCastException.
      return new LayoutHangzhouAffairsBarBinding((LinearLayout) rootView, ivYellowCircle,
          llSkipAllGovernmentAffairsNumber, rvHangzhouAffairsNumberList,
          tvSkipAllHangzhouAffairsNumber, tvSkipAllMyOrder);
    }
    // missingId holds the label of the lookup that failed, so the message names only the first
    // absent view even if later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
