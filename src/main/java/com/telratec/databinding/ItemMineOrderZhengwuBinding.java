/*
 * Binds the government account card, whose root is a CardView. It exposes the header, avatar
 * container, logo, verified badge, name text, expand-more text and an article RecyclerView. Both
 * inflate overloads hand the new tree to bind, which checks seven IDs in order and builds the
 * binding only if all of them resolve. Nothing here sets an adapter or a layout manager on
 * rvArticles or changes any view. The binding only keeps the references for the code that fills
 * the card.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemMineOrderZhengwuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The declared type of each field is enforced when bind assigns it. If the layout ever puts
   * something other than a ConstraintLayout under cl_avatar_container or ll_header, bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clAvatarContainer;

  @NonNull
  public final ImageView ivGovernmentLogo;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * 文章列表 RecyclerView
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvGovernmentName;

  private ItemMineOrderZhengwuBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAvatarContainer, @NonNull ImageView ivGovernmentLogo,
      @NonNull ImageView ivVerified, @NonNull ConstraintLayout llHeader,
      @NonNull RecyclerView rvArticles, @NonNull TextView tvExpandMore,
      @NonNull TextView tvGovernmentName) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.ivGovernmentLogo = ivGovernmentLogo;
    this.ivVerified = ivVerified;
    this.llHeader = llHeader;
    this.rvArticles = rvArticles;
    this.tvExpandMore = tvExpandMore;
    this.tvGovernmentName = tvGovernmentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderZhengwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderZhengwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is added to explicitly when
    // attachToParent is true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.item_mine_order_zhengwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderZhengwuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "clAvatarContainer";
      ConstraintLayout clAvatarContainer = rootView.findViewById(R.id.cl_avatar_container);
      if (clAvatarContainer == null) {
        break missingId;
      }

      missingId = "ivGovernmentLogo";
      // The resource IDs here mix naming styles, for example iv_governmentLogo next to
      // iv_verified. The R.id names must match the layout exactly, while a failure message reports
      // the Java field name.
      ImageView ivGovernmentLogo = rootView.findViewById(R.id.iv_governmentLogo);
      if (ivGovernmentLogo == null) {
        break missingId;
      }

      missingId = "ivVerified";
      ImageView ivVerified = rootView.findViewById(R.id.iv_verified);
      if (ivVerified == null) {
        break missingId;
      }

      missingId = "llHeader";
      ConstraintLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "rvArticles";
      RecyclerView rvArticles = rootView.findViewById(R.id.rv_articles);
      if (rvArticles == null) {
        break missingId;
      }

      // tvExpandMore is checked sixth, so it is reported missing only when the first five views
      // were all found.
      missingId = "tvExpandMore";
      TextView tvExpandMore = rootView.findViewById(R.id.tv_expand_more);
      if (tvExpandMore == null) {
        break missingId;
      }

      missingId = "tvGovernmentName";
      TextView tvGovernmentName = rootView.findViewById(R.id.tv_governmentName);
      if (tvGovernmentName == null) {
        break missingId;
      }

      // The bound root must be a CardView. Any other root type fails this cast after all seven
      // lookups have succeeded.
      return new ItemMineOrderZhengwuBinding((CardView) rootView, clAvatarContainer, ivGovernmentLogo,
          ivVerified, llHeader, rvArticles, tvExpandMore, tvGovernmentName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
