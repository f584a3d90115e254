/*
 * Binds the recycler_item_acounts_ordered row: a RelativeLayout root with a FrameLayout, a logo
 * image, three text views and a plain View with id viewRedPoint. inflate creates the row and
 * passes it to bind. bind searches the six children in a fixed order and builds the binding only
 * when all are found, so no field is ever null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemAcountsOrderedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLeftContain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBookedTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRedPoint;

  private RecyclerItemAcountsOrderedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLeftContain, @NonNull ImageView ivLogo,
      @NonNull TextView tvBookedTime, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.flLeftContain = flLeftContain;
    this.ivLogo = ivLogo;
    this.tvBookedTime = tvBookedTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAcountsOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAcountsOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; addView below attaches the
    // root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_acounts_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAcountsOrderedBinding bind(@NonNull View rootView) {
    // missingId holds the name of the current lookup. If tvDesc is missing, for example,
    // flLeftContain, ivLogo and tvBookedTime pass and the message ends in tvDesc.
    String missingId;
    missingId: {
      missingId = "flLeftContain";
      // The reported name is the field name flLeftContain, while the lookup uses the resource id
      // fl_leftContain. An error message therefore shows the field name, not the id in the layout.
      FrameLayout flLeftContain = (FrameLayout) rootView.findViewById(R.id.fl_leftContain);
      if (flLeftContain == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "tvBookedTime";
      TextView tvBookedTime = (TextView) rootView.findViewById(R.id.tvBookedTime);
      if (tvBookedTime == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewRedPoint";
      // No cast is applied here, so a view of any type with id viewRedPoint satisfies this lookup.
      View viewRedPoint = rootView.findViewById(R.id.viewRedPoint);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose top view is not a
      // RelativeLayout.
      return new RecyclerItemAcountsOrderedBinding((RelativeLayout) rootView, flLeftContain, ivLogo,
          tvBookedTime, tvDesc, tvTitle, viewRedPoint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
