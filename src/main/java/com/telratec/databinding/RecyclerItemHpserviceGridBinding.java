/*
 * Gives typed, non-null handles to the views of the recycler_item_hpservice_grid layout, so
 * callers need not look each one up by id. Either inflate overload builds the view tree and passes
 * its root to bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up every
 * required id under the root, stops at the first one it cannot find and throws with that view's
 * field name. Otherwise it hands all views to the private constructor. The result holds only final
 * references and no other state, and getRoot returns the LinearLayout that was bound.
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

public final class RecyclerItemHpserviceGridBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and exposed only through getRoot, whose
   * return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ivX, rlX, tvX and tvDescX fields come in four sets with the suffixes First, Second, Thrid
   * and Fourth. Each field holds the view that bind found under the id of the same spelling.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThrid;

  /**
   * The three line fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineHorzontal;

  @NonNull
  public final View lineVerticalBottom;

  @NonNull
  public final View lineVerticalTop;

  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final LinearLayout llTopRoot;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlFourth;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThrid;

  @NonNull
  public final TextView tvDescFirst;

  @NonNull
  public final TextView tvDescFourth;

  @NonNull
  public final TextView tvDescSecond;

  @NonNull
  public final TextView tvDescThrid;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThrid;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before this runs.
   */
  private RecyclerItemHpserviceGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFourth, @NonNull ImageView ivSecond, @NonNull ImageView ivThrid,
      @NonNull View lineHorzontal, @NonNull View lineVerticalBottom, @NonNull View lineVerticalTop,
      @NonNull LinearLayout llBottomRoot, @NonNull LinearLayout llTopRoot,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlFourth,
      @NonNull RelativeLayout rlSecond, @NonNull RelativeLayout rlThrid,
      @NonNull TextView tvDescFirst, @NonNull TextView tvDescFourth,
      @NonNull TextView tvDescSecond, @NonNull TextView tvDescThrid, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvSecond, @NonNull TextView tvThrid) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThrid = ivThrid;
    this.lineHorzontal = lineHorzontal;
    this.lineVerticalBottom = lineVerticalBottom;
    this.lineVerticalTop = lineVerticalTop;
    this.llBottomRoot = llBottomRoot;
    this.llTopRoot = llTopRoot;
    this.rlFirst = rlFirst;
    this.rlFourth = rlFourth;
    this.rlSecond = rlSecond;
    this.rlThrid = rlThrid;
    this.tvDescFirst = tvDescFirst;
    this.tvDescFourth = tvDescFourth;
    this.tvDescSecond = tvDescSecond;
    this.tvDescThrid = tvDescThrid;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThrid = tvThrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root. The returned root is not attached to any parent.
   */
  @NonNull
  public static RecyclerItemHpserviceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is used directly in the
   * addView call below.
   */
  @NonNull
  public static RecyclerItemHpserviceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the inflated root, and bind must receive the layout's own root. When parent is non-null
    // it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.recycler_item_hpservice_grid, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before bind. A null parent with attachToParent
      // set to true throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. The 21 lookups run in alphabetical
   * order of field name, and that order decides which absent view gets reported when several are
   * missing.
   */
  @NonNull
  public static RecyclerItemHpserviceGridBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingId;
    // A labelled block: every failed lookup breaks out to the throw below, and the only other way
    // out is the return at its end.
    missingId: {
      id = R.id.ivFirst;
      missingId = "ivFirst";
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      missingId = "ivFourth";
      ImageView ivFourth = rootView.findViewById(id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      missingId = "ivSecond";
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThrid;
      missingId = "ivThrid";
      ImageView ivThrid = rootView.findViewById(id);
      if (ivThrid == null) {
        break missingId;
      }

      // The resource id is spelled line_horzontal, but the recorded name is the field name, so an
      // error message reads lineHorzontal rather than the XML id.
      id = R.id.line_horzontal;
      missingId = "lineHorzontal";
      View lineHorzontal = rootView.findViewById(id);
      if (lineHorzontal == null) {
        break missingId;
      }

      id = R.id.line_vertical_bottom;
      missingId = "lineVerticalBottom";
      View lineVerticalBottom = rootView.findViewById(id);
      if (lineVerticalBottom == null) {
        break missingId;
      }

      id = R.id.line_vertical_top;
      missingId = "lineVerticalTop";
      View lineVerticalTop = rootView.findViewById(id);
      if (lineVerticalTop == null) {
        break missingId;
      }

      id = R.id.llBottomRoot;
      missingId = "llBottomRoot";
      LinearLayout llBottomRoot = rootView.findViewById(id);
      if (llBottomRoot == null) {
        break missingId;
      }

      id = R.id.llTopRoot;
      missingId = "llTopRoot";
      LinearLayout llTopRoot = rootView.findViewById(id);
      if (llTopRoot == null) {
        break missingId;
      }

      id = R.id.rlFirst;
      missingId = "rlFirst";
      RelativeLayout rlFirst = rootView.findViewById(id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rlFourth;
      missingId = "rlFourth";
      RelativeLayout rlFourth = rootView.findViewById(id);
      if (rlFourth == null) {
        break missingId;
      }

      id = R.id.rlSecond;
      missingId = "rlSecond";
      RelativeLayout rlSecond = rootView.findViewById(id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rlThrid;
      missingId = "rlThrid";
      RelativeLayout rlThrid = rootView.findViewById(id);
      if (rlThrid == null) {
        break missingId;
      }

      id = R.id.tvDescFirst;
      missingId = "tvDescFirst";
      TextView tvDescFirst = rootView.findViewById(id);
      if (tvDescFirst == null) {
        break missingId;
      }

      id = R.id.tvDescFourth;
      missingId = "tvDescFourth";
      TextView tvDescFourth = rootView.findViewById(id);
      if (tvDescFourth == null) {
        break missingId;
      }

      id = R.id.tvDescSecond;
      missingId = "tvDescSecond";
      TextView tvDescSecond = rootView.findViewById(id);
      if (tvDescSecond == null) {
        break missingId;
      }

      id = R.id.tvDescThrid;
      missingId = "tvDescThrid";
      TextView tvDescThrid = rootView.findViewById(id);
      if (tvDescThrid == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      missingId = "tvFirst";
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      missingId = "tvFourth";
      TextView tvFourth = rootView.findViewById(id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      missingId = "tvSecond";
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThrid;
      missingId = "tvThrid";
      TextView tvThrid = rootView.findViewById(id);
      if (tvThrid == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that has every id but is not a
      // LinearLayout therefore fails with a ClassCastException here rather than with the
      // missing-view error.
      return new RecyclerItemHpserviceGridBinding((LinearLayout) rootView, ivFirst, ivFourth,
          ivSecond, ivThrid, lineHorzontal, lineVerticalBottom, lineVerticalTop, llBottomRoot,
          llTopRoot, rlFirst, rlFourth, rlSecond, rlThrid, tvDescFirst, tvDescFourth, tvDescSecond,
          tvDescThrid, tvFirst, tvFourth, tvSecond, tvThrid);
    }
    // For example, a layout without tvDescSecond ends with the message "Missing required view with
    // ID: tvDescSecond". Views later in the lookup order are never checked, so only the first
    // absence is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
