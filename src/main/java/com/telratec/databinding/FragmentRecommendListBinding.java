/*
 * Exposes eight views under a ConstraintLayout root as final, non-null fields: six ImageViews, a
 * RecyclerView and a TextView. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called on an existing root. bind finds each view by id in a fixed
 * order and throws at the first missing one, so a returned instance never carries a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentRecommendListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final ImageView imgListener;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgRecommendBg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Only bind constructs instances, after all eight lookups succeed.
   */
  private FragmentRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgComment, @NonNull ImageView imgIndex, @NonNull ImageView imgListener,
      @NonNull ImageView imgPraise, @NonNull ImageView imgRecommendBg, @NonNull ImageView imgShare,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.imgIndex = imgIndex;
    this.imgListener = imgListener;
    this.imgPraise = imgPraise;
    this.imgRecommendBg = imgRecommendBg;
    this.imgShare = imgShare;
    this.recyclerView = recyclerView;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller adds the root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout params for the root; attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so that setting needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  /**
   * The lookup order is imgComment, imgIndex, imgListener, imgPraise, imgRecommendBg, imgShare,
   * recyclerView, tvLikeNum. missingId is set before each findViewById, so a null result leaves it
   * naming that view.
   */
  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgComment;
      missingId = "imgComment";
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgIndex;
      missingId = "imgIndex";
      ImageView imgIndex = rootView.findViewById(id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.imgListener;
      missingId = "imgListener";
      ImageView imgListener = rootView.findViewById(id);
      if (imgListener == null) {
        break missingId;
      }

      id = R.id.imgPraise;
      missingId = "imgPraise";
      ImageView imgPraise = rootView.findViewById(id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.imgRecommendBg;
      missingId = "imgRecommendBg";
      ImageView imgRecommendBg = rootView.findViewById(id);
      if (imgRecommendBg == null) {
        break missingId;
      }

      id = R.id.imgShare;
      missingId = "imgShare";
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      // findViewById searches rootView and all its descendants, so the RecyclerView may sit at any
      // depth below the root.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      missingId = "tvLikeNum";
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentRecommendListBinding((ConstraintLayout) rootView, imgComment, imgIndex,
          imgListener, imgPraise, imgRecommendBg, imgShare, recyclerView, tvLikeNum);
    }
    // For example, a layout without imgPraise passes the first three lookups, then breaks, and the
    // message is "Missing required view with ID: imgPraise". Views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
