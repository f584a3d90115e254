/*
 * Binds the recycer_item_hp_find_bike row, a RelativeLayout root with name and distance text
 * views, an arrow image, a LinearLayout for counts and two count text views. inflate creates the
 * row and passes its root to bind. bind resolves all six children by id in declaration order and
 * builds the binding only after every lookup succeeds, so each public field is non-null once an
 * instance exists.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecycerItemHpFindBikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llLeftCount;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvLeftEmptyCount;

  @NonNull
  public final TextView tvLendOutCount;

  private RecycerItemHpFindBikeBinding(@NonNull RelativeLayout rootView, @NonNull TextView disTv,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llLeftCount,
      @NonNull TextView nameTv, @NonNull TextView tvLeftEmptyCount,
      @NonNull TextView tvLendOutCount) {
    this.rootView = rootView;
    this.disTv = disTv;
    this.ivRightArrow = ivRightArrow;
    this.llLeftCount = llLeftCount;
    this.nameTv = nameTv;
    this.tvLeftEmptyCount = tvLeftEmptyCount;
    this.tvLendOutCount = tvLendOutCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycerItemHpFindBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycerItemHpFindBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the returned view is the row root even when a parent is given. The
    // parent only supplies layout params, and the optional addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.recycer_item_hp_find_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycerItemHpFindBikeBinding bind(@NonNull View rootView) {
    // The name stored before each lookup is the one reported on failure. For instance, if
    // tvLeftEmptyCount is missing, the first four lookups pass and the exception message ends in
    // tvLeftEmptyCount.
    String missingId;
    missingId: {
      missingId = "disTv";
      TextView disTv = (TextView) rootView.findViewById(R.id.disTv);
      if (disTv == null) {
        break missingId;
      }

      missingId = "ivRightArrow";
      ImageView ivRightArrow = (ImageView) rootView.findViewById(R.id.ivRightArrow);
      if (ivRightArrow == null) {
        break missingId;
      }

      missingId = "llLeftCount";
      // llLeftCount and the two count text views are each searched from the root. bind therefore
      // does not check that the text views sit inside llLeftCount.
      LinearLayout llLeftCount = (LinearLayout) rootView.findViewById(R.id.llLeftCount);
      if (llLeftCount == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "tvLeftEmptyCount";
      TextView tvLeftEmptyCount = (TextView) rootView.findViewById(R.id.tvLeftEmptyCount);
      if (tvLeftEmptyCount == null) {
        break missingId;
      }

      missingId = "tvLendOutCount";
      TextView tvLendOutCount = (TextView) rootView.findViewById(R.id.tvLendOutCount);
      if (tvLendOutCount == null) {
        break missingId;
      }

      return new RecycerItemHpFindBikeBinding((RelativeLayout) rootView, disTv, ivRightArrow,
          llLeftCount, nameTv, tvLeftEmptyCount, tvLendOutCount);
    }
    // Only the first absent view in lookup order is named, even when more than one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
