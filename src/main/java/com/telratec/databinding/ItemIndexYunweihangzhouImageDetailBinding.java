/*
 * Binds the item_index_yunweihangzhou_image_detail layout, whose root is a ConstraintLayout, to
 * typed fields for twelve child views, among them a ConvenientBanner and the app's
 * QFolderTextView. Both inflate overloads end in bind, which looks up every child by resource id
 * in a fixed order and builds the instance only when all are present. The fields are final and set
 * once in the private constructor, so a binding keeps pointing at the views of the tree it was
 * made from.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;
import com.telratec.mvp.ui.widget.QFolderTextView;

public final class ItemIndexYunweihangzhouImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNews;

  /**
   * Typed as QFolderTextView, so the view under R.id.tvTitle must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QFolderTextView tvTitle;

  private ItemIndexYunweihangzhouImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgLike, @NonNull ImageView imgReport, @NonNull ImageView ivVideoShare,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvDel,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvNews,
      @NonNull QFolderTextView tvTitle) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgReport = imgReport;
    this.ivVideoShare = ivVideoShare;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDel = tvDel;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexYunweihangzhouImageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller owns adding getRoot() to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexYunweihangzhouImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached afterwards, and only if
    // attachToParent is true. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_index_yunweihangzhou_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexYunweihangzhouImageDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.convenientBanner;
      missingId = "convenientBanner";
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgLike;
      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgReport;
      missingId = "imgReport";
      ImageView imgReport = rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      // The resource id is snake case while the reported name is the camel-case field name, so a
      // missing iv_video_share view appears in the exception as ivVideoShare.
      id = R.id.iv_video_share;
      missingId = "ivVideoShare";
      ImageView ivVideoShare = rootView.findViewById(id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvComment;
      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDel;
      missingId = "tvDel";
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNews;
      missingId = "tvNews";
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      QFolderTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views. The cast requires the root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemIndexYunweihangzhouImageDetailBinding((ConstraintLayout) rootView,
          convenientBanner, imgAvatar, imgLike, imgReport, ivVideoShare, tvCollect, tvComment,
          tvDel, tvLikeNum, tvName, tvNews, tvTitle);
    }
    // missingId holds the name set just before the failed lookup, so only the first missing view
    // in the lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
