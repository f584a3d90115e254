/*
 * Maps the recycler_item_comment_reply_me layout, rooted in a RelativeLayout, to nine typed child
 * references. These are one image view, a nested RelativeLayout, six text views including
 * tvNewsSrc, and a plain View. inflate always inflates without attaching, attaches by hand if
 * asked, and passes the root to bind. bind resolves each ID in order and calls the private
 * constructor only after every one is present, so no public field is ever null on a constructed
 * instance.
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

public final class RecyclerItemCommentReplyMeBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlCommentOld;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentOld;

  /**
   * Checked between tvCommentOld and tvTime, so a missing tvNewsSrc is reported only if the four
   * views before it were all found.
   */
  @NonNull
  public final TextView tvNewsSrc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUsernameOld;

  /**
   * A plain View; bind accepts whatever class the view with ID tvWhiteSpace has, since it is not
   * cast to anything narrower.
   */
  @NonNull
  public final View tvWhiteSpace;

  private RecyclerItemCommentReplyMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlCommentOld,
      @NonNull TextView tvComment, @NonNull TextView tvCommentOld, @NonNull TextView tvNewsSrc,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvUsernameOld,
      @NonNull View tvWhiteSpace) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rlCommentOld = rlCommentOld;
    this.tvComment = tvComment;
    this.tvCommentOld = tvCommentOld;
    this.tvNewsSrc = tvNewsSrc;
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
  public static RecyclerItemCommentReplyMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout parameters are applied to the root, and false
    // means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCommentReplyMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout parameters without adding it.
    // When attachToParent is true, the addView call below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_comment_reply_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCommentReplyMeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    String missingId;
    // Each step first records its field name in missingId, then looks the view up. A null result
    // breaks out of the block to the throw, so the message names exactly the first missing view.
    // For example, with tvTime and tvUserName both absent, it names tvTime.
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

      missingId = "tvNewsSrc";
      TextView tvNewsSrc = rootView.findViewById(R.id.tvNewsSrc);
      if (tvNewsSrc == null) {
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

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RecyclerItemCommentReplyMeBinding((RelativeLayout) rootView, ivUserHead,
          rlCommentOld, tvComment, tvCommentOld, tvNewsSrc, tvTime, tvUserName, tvUsernameOld,
          tvWhiteSpace);
    }
    // Reached only through a break, so missingId is always set to the name of the failed step
    // before it is used here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
