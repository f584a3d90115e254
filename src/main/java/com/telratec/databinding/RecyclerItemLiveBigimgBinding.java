/*
 * Binds the recycler_item_live_bigimg layout to six typed view fields plus its RelativeLayout
 * root. The inflate overloads create the tree and delegate to bind. bind resolves each id in turn
 * and throws as soon as one is missing.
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
import com.telratec.mvp.ui.widget.AspectRatioImageView;

public final class RecyclerItemLiveBigimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReporter;

  @NonNull
  public final LinearLayout llRightContent;

  /**
   * Typed as the project's AspectRatioImageView, so the view declared under sdv_oneBigPicture must
   * be that class or a subclass.
   */
  @NonNull
  public final AspectRatioImageView sdvOneBigPicture;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every view has been found.
   */
  private RecyclerItemLiveBigimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReporter, @NonNull LinearLayout llRightContent,
      @NonNull AspectRatioImageView sdvOneBigPicture, @NonNull TextView tvIntroduction,
      @NonNull TextView tvReporter, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReporter = ivReporter;
    this.llRightContent = llRightContent;
    this.sdvOneBigPicture = sdvOneBigPicture;
    this.tvIntroduction = tvIntroduction;
    this.tvReporter = tvReporter;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and its XML layout params are not applied.
   */
  @NonNull
  public static RecyclerItemLiveBigimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLiveBigimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the inflated root and not the parent. The
    // parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.recycler_item_live_bigimg, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLiveBigimgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivReporter;
      missingId = "ivReporter";
      ImageView ivReporter = rootView.findViewById(id);
      if (ivReporter == null) {
        break missingId;
      }

      id = R.id.llRightContent;
      missingId = "llRightContent";
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.sdv_oneBigPicture;
      missingId = "sdvOneBigPicture";
      // findViewById is generic, so assigning its result to AspectRatioImageView includes a cast.
      // A view of another class under this id raises a ClassCastException rather than the
      // missing-view error.
      AspectRatioImageView sdvOneBigPicture = rootView.findViewById(id);
      if (sdvOneBigPicture == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvReporter;
      missingId = "tvReporter";
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the bound root is not a RelativeLayout. That check
      // happens only after all six views were found.
      return new RecyclerItemLiveBigimgBinding((RelativeLayout) rootView, ivReporter, llRightContent,
          sdvOneBigPicture, tvIntroduction, tvReporter, tvTime);
    }
    // For example, a layout lacking tv_time ends with "Missing required view with ID: tvTime",
    // which uses the field name and not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
