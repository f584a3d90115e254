/*
 * Maps the recycler_item_comment_list layout, whose root is a RelativeLayout, to nine typed child
 * references. These are an image view, a nested RelativeLayout, six text views and one plain View.
 * Both inflate overloads end in bind, which checks each ID in a fixed order and builds the object
 * through the private constructor only after all nine are found. Fields are public and final and
 * are assigned once in that constructor. Callers read them directly and get the root through
 * getRoot.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class RecyclerItemCommentListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout; the public fields cover only the
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * A container typed as RelativeLayout, looked up separately from tvCommentOld and tvUsernameOld,
   * so both it and those text views can be handled through their own fields.
   */
  @NonNull
  public final RelativeLayout rlCommentOld;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentOld;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUsernameOld;

  /**
   * Typed as a plain View despite its prefix, so only View methods are available through this
   * field. bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View tvWhiteSpace;

  private RecyclerItemCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlCommentOld,
      @NonNull TextView tvComment, @NonNull TextView tvCommentOld, @NonNull TextView tvLove,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvUsernameOld,
      @NonNull View tvWhiteSpace) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rlCommentOld = rlCommentOld;
    this.tvComment = tvComment;
    this.tvCommentOld = tvCommentOld;
    this.tvLove = tvLove;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvUsernameOld = tvUsernameOld;
    this.tvWhiteSpace = tvWhiteSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A parent given with false only lends
    // layout parameters, and true makes addView below run on it, so the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.recycler_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    // The label block turns any null lookup into a jump to the throw below, with missingId still
    // naming the step that failed. For example, if tvLove is missing, the five earlier lookups
    // succeed, missingId is "tvLove", and the later four are never tried.
    missingId: {
      missingId = "ivUserHead";
      ImageView ivUserHead = rootView.findViewById(R.id.ivUserHead);
      if (ivUserHead == null) {
        break missingId;
      }

      missingId = "rlCommentOld";
      RelativeLayout rlCommentOld = rootView.findViewById(R.id.rlCommentOld);
      if (rlCommentOld == null) {
        break missingId;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvCommentOld";
      TextView tvCommentOld = rootView.findViewById(R.id.tvCommentOld);
      if (tvCommentOld == null) {
        break missingId;
      }

      missingId = "tvLove";
      TextView tvLove = rootView.findViewById(R.id.tvLove);
      if (tvLove == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUsernameOld";
      TextView tvUsernameOld = rootView.findViewById(R.id.tvUsernameOld);
      if (tvUsernameOld == null) {
        break missingId;
      }

      missingId = "tvWhiteSpace";
      View tvWhiteSpace = rootView.findViewById(R.id.tvWhiteSpace);
      if (tvWhiteSpace == null) {
        break missingId;
      }

      // Nine children were found. The cast then requires the root to be a RelativeLayout, or a
      // ClassCastException is raised here.
      return new RecyclerItemCommentListBinding((RelativeLayout) rootView, ivUserHead, rlCommentOld,
          tvComment, tvCommentOld, tvLove, tvTime, tvUserName, tvUsernameOld, tvWhiteSpace);
    }
    // The message joins the fixed prefix with the field name, giving for example "Missing required
    // view with ID: tvWhiteSpace".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
