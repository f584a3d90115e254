/*
 * Gives typed access to the nine required child views of the activity_my_info layout and to its
 * LinearLayout root. Both inflate overloads inflate the layout and hand the result to bind, which
 * can also be called directly on a tree that is already inflated. bind finds each child by ID and
 * builds the object only when all are present, so every field is non-null and is set exactly once.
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

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNickNameRight;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhoneNum;

  @NonNull
  public final RelativeLayout rlZhuxiao;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTipsEdit;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the tree.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNickNameRight, @NonNull ImageView ivUserLogo,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPhoneNum,
      @NonNull RelativeLayout rlZhuxiao, @NonNull TextView tvLogout, @NonNull TextView tvNickname,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvTipsEdit) {
    this.rootView = rootView;
    this.imgNickNameRight = imgNickNameRight;
    this.ivUserLogo = ivUserLogo;
    this.rlNickname = rlNickname;
    this.rlPhoneNum = rlPhoneNum;
    this.rlZhuxiao = rlZhuxiao;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTipsEdit = tvTipsEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout root itself, while
    // a non-null parent still supplies layout params; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String idName;
    // Success returns from inside the labeled block, so the throw below is reached only through a
    // break.
    missingId: {
      // The exception names the binding field, not the resource ID: a missing img_nickNameRight is
      // reported as imgNickNameRight.
      id = R.id.img_nickNameRight;
      idName = "imgNickNameRight";
      // findViewById is generic, so a view found under this ID but of another type throws
      // ClassCastException on this assignment instead of being reported as missing.
      ImageView imgNickNameRight = rootView.findViewById(id);
      if (imgNickNameRight == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      idName = "ivUserLogo";
      ImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.rlNickname;
      idName = "rlNickname";
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_phoneNum;
      idName = "rlPhoneNum";
      RelativeLayout rlPhoneNum = rootView.findViewById(id);
      if (rlPhoneNum == null) {
        break missingId;
      }

      id = R.id.rl_zhuxiao;
      idName = "rlZhuxiao";
      RelativeLayout rlZhuxiao = rootView.findViewById(id);
      if (rlZhuxiao == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      idName = "tvLogout";
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      idName = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phoneNum;
      idName = "tvPhoneNum";
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvTipsEdit;
      idName = "tvTipsEdit";
      TextView tvTipsEdit = rootView.findViewById(id);
      if (tvTipsEdit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityMyInfoBinding((LinearLayout) rootView, imgNickNameRight, ivUserLogo,
          rlNickname, rlPhoneNum, rlZhuxiao, tvLogout, tvNickname, tvPhoneNum, tvTipsEdit);
    }
    // If ivUserLogo is absent, idName still holds "ivUserLogo" from its step, and the message
    // reads Missing required view with ID: ivUserLogo.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
