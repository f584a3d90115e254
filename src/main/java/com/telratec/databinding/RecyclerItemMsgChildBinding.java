/*
 * Holds the seven child views of the recycler_item_msg_child layout, which sit under a
 * LinearLayout root. The inflate overloads create that tree and delegate to bind, which can also
 * wrap an existing root directly. bind looks up every view by ID in a fixed order and stops at the
 * first one that is absent. Each field is final and non-null, so code using the binding can touch
 * any of the seven views without null checks. A binding only refers to the single root it was
 * built from.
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

public final class RecyclerItemMsgChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivAutotextImg;

  @NonNull
  public final ImageView ivBigImg;

  /**
   * rlBigImg and rlTxtImg are two separate RelativeLayout containers. The binding holds both and
   * does not choose between them.
   */
  @NonNull
  public final RelativeLayout rlBigImg;

  @NonNull
  public final RelativeLayout rlTxtImg;

  @NonNull
  public final TextView tvAutotextTitle;

  @NonNull
  public final TextView tvBigTitle;

  private RecyclerItemMsgChildBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivAutotextImg, @NonNull ImageView ivBigImg,
      @NonNull RelativeLayout rlBigImg, @NonNull RelativeLayout rlTxtImg,
      @NonNull TextView tvAutotextTitle, @NonNull TextView tvBigTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivAutotextImg = ivAutotextImg;
    this.ivBigImg = ivBigImg;
    this.rlBigImg = rlBigImg;
    this.rlTxtImg = rlTxtImg;
    this.tvAutotextTitle = tvAutotextTitle;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMsgChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMsgChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When attachToParent is true, addView does
    // it next, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_msg_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMsgChildBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order dividerLine, ivAutotextImg, ivBigImg, rlBigImg, rlTxtImg,
    // tvAutotextTitle, tvBigTitle. missingId always names the view currently being sought, so a
    // break carries that name to the exception.
    missingId: {
      missingId = "dividerLine";
      View dividerLine = rootView.findViewById(R.id.dividerLine);
      if (dividerLine == null) {
        break missingId;
      }

      missingId = "ivAutotextImg";
      ImageView ivAutotextImg = rootView.findViewById(R.id.ivAutotextImg);
      if (ivAutotextImg == null) {
        break missingId;
      }

      missingId = "ivBigImg";
      ImageView ivBigImg = rootView.findViewById(R.id.ivBigImg);
      if (ivBigImg == null) {
        break missingId;
      }

      missingId = "rlBigImg";
      RelativeLayout rlBigImg = rootView.findViewById(R.id.rlBigImg);
      if (rlBigImg == null) {
        break missingId;
      }

      missingId = "rlTxtImg";
      RelativeLayout rlTxtImg = rootView.findViewById(R.id.rlTxtImg);
      if (rlTxtImg == null) {
        break missingId;
      }

      missingId = "tvAutotextTitle";
      TextView tvAutotextTitle = rootView.findViewById(R.id.tvAutotextTitle);
      if (tvAutotextTitle == null) {
        break missingId;
      }

      missingId = "tvBigTitle";
      TextView tvBigTitle = rootView.findViewById(R.id.tvBigTitle);
      if (tvBigTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed. The children have already
      // been checked for null.
      return new RecyclerItemMsgChildBinding((LinearLayout) rootView, dividerLine, ivAutotextImg,
          ivBigImg, rlBigImg, rlTxtImg, tvAutotextTitle, tvBigTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
