/*
 * Binds the recycler_item_live_muit_img layout to fifteen typed view fields plus its
 * RelativeLayout root. The ivPic, ivThree, row and text views are all required, so bind succeeds
 * only when every one of them is present under the root. inflate creates the tree and then calls
 * bind. bind checks ids one at a time and throws on the first that is absent, so a successful
 * instance never holds a null field.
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

public final class RecyclerItemLiveMuitImgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivPic0 to ivPic3 and the two llPicRow containers are found under ids spelled exactly like the
   * fields.
   */
  @NonNull
  public final ImageView ivPic0;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivReporter;

  /**
   * ivThreeFirst, ivThreeSecond and ivThreeThrid, together with linearLayoutThreePics, form a
   * second set that bind also requires. Hiding one set at run time does not make its views
   * optional for binding.
   */
  @NonNull
  public final ImageView ivThreeFirst;

  @NonNull
  public final ImageView ivThreeSecond;

  @NonNull
  public final ImageView ivThreeThrid;

  @NonNull
  public final LinearLayout linearLayoutThreePics;

  @NonNull
  public final LinearLayout llPicRow0;

  @NonNull
  public final LinearLayout llPicRow1;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and called only at the end of bind with the sixteen views in field order.
   */
  private RecyclerItemLiveMuitImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic0,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull ImageView ivReporter, @NonNull ImageView ivThreeFirst,
      @NonNull ImageView ivThreeSecond, @NonNull ImageView ivThreeThrid,
      @NonNull LinearLayout linearLayoutThreePics, @NonNull LinearLayout llPicRow0,
      @NonNull LinearLayout llPicRow1, @NonNull LinearLayout llRightContent,
      @NonNull TextView tvIntroduction, @NonNull TextView tvReporter, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPic0 = ivPic0;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivReporter = ivReporter;
    this.ivThreeFirst = ivThreeFirst;
    this.ivThreeSecond = ivThreeSecond;
    this.ivThreeThrid = ivThreeThrid;
    this.linearLayoutThreePics = linearLayoutThreePics;
    this.llPicRow0 = llPicRow0;
    this.llPicRow1 = llPicRow1;
    this.llRightContent = llRightContent;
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
   * Passes a null parent, so the root is detached and the inflater has no parent from which to
   * create its layout params.
   */
  @NonNull
  public static RecyclerItemLiveMuitImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent is not supported, because addView is then called on
   * null.
   */
  @NonNull
  public static RecyclerItemLiveMuitImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value returned is the layout root that bind expects.
    // Adding the root to the parent is done separately below.
    View root = inflater.inflate(R.layout.recycler_item_live_muit_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated root, so an exception from it means the layout file lacks one
    // of the required ids.
    return bind(root);
  }

  /**
   * Runs fifteen lookups in alphabetical field order. The first null result stops the search, so
   * at most one missing view is named per call.
   */
  @NonNull
  public static RecyclerItemLiveMuitImgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivPic0;
      missingId = "ivPic0";
      ImageView ivPic0 = rootView.findViewById(id);
      if (ivPic0 == null) {
        break missingId;
      }

      id = R.id.ivPic1;
      missingId = "ivPic1";
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      missingId = "ivPic2";
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ivPic3;
      missingId = "ivPic3";
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ivReporter;
      missingId = "ivReporter";
      ImageView ivReporter = rootView.findViewById(id);
      if (ivReporter == null) {
        break missingId;
      }

      id = R.id.ivThreeFirst;
      missingId = "ivThreeFirst";
      ImageView ivThreeFirst = rootView.findViewById(id);
      if (ivThreeFirst == null) {
        break missingId;
      }

      id = R.id.ivThreeSecond;
      missingId = "ivThreeSecond";
      ImageView ivThreeSecond = rootView.findViewById(id);
      if (ivThreeSecond == null) {
        break missingId;
      }

      id = R.id.ivThreeThrid;
      missingId = "ivThreeThrid";
      ImageView ivThreeThrid = rootView.findViewById(id);
      if (ivThreeThrid == null) {
        break missingId;
      }

      id = R.id.linearLayoutThreePics;
      missingId = "linearLayoutThreePics";
      LinearLayout linearLayoutThreePics = rootView.findViewById(id);
      if (linearLayoutThreePics == null) {
        break missingId;
      }

      id = R.id.llPicRow0;
      missingId = "llPicRow0";
      LinearLayout llPicRow0 = rootView.findViewById(id);
      if (llPicRow0 == null) {
        break missingId;
      }

      id = R.id.llPicRow1;
      missingId = "llPicRow1";
      LinearLayout llPicRow1 = rootView.findViewById(id);
      if (llPicRow1 == null) {
        break missingId;
      }

      id = R.id.llRightContent;
      missingId = "llRightContent";
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      // Resource ids here mix styles: tv_introduction and tv_time use underscores while tvReporter
      // does not. The reported name is always the camelCase field name.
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

      // The RelativeLayout cast comes after all lookups, so a wrong root type surfaces as a
      // ClassCastException only when every id was present.
      return new RecyclerItemLiveMuitImgBinding((RelativeLayout) rootView, ivPic0, ivPic1, ivPic2,
          ivPic3, ivReporter, ivThreeFirst, ivThreeSecond, ivThreeThrid, linearLayoutThreePics,
          llPicRow0, llPicRow1, llRightContent, tvIntroduction, tvReporter, tvTime);
    }
    // For example, a layout without llPicRow1 produces "Missing required view with ID: llPicRow1",
    // and the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
