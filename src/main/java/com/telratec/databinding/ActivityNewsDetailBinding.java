/*
 * Holds typed references into the activity_news_detail layout, whose RelativeLayout root contains
 * a GradualTopBar, a RelativeLayout, a DetailsBottomBar and a TextView. Every instance is created
 * through bind, either directly or after one of the inflate overloads. bind fetches the four
 * children in a fixed order and constructs the instance only after all of them are found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.news.widget.GradualTopBar;
import com.telratec.mvp.ui.widget.DetailsBottomBar;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, narrowing the View return type of the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradualTopBar gradualTopBar;

  @NonNull
  public final RelativeLayout llNewsDetailfragment;

  @NonNull
  public final DetailsBottomBar mBottomCommentBar;

  @NonNull
  public final TextView tvStandMode;

  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull GradualTopBar gradualTopBar, @NonNull RelativeLayout llNewsDetailfragment,
      @NonNull DetailsBottomBar mBottomCommentBar, @NonNull TextView tvStandMode) {
    this.rootView = rootView;
    this.gradualTopBar = gradualTopBar;
    this.llNewsDetailfragment = llNewsDetailfragment;
    this.mBottomCommentBar = mBottomCommentBar;
    this.tvStandMode = tvStandMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, because
    // there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; attaching
    // happens next and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String idName;
    missingId: {
      id = R.id.gradualTopBar;
      idName = "gradualTopBar";
      GradualTopBar gradualTopBar = rootView.findViewById(id);
      if (gradualTopBar == null) {
        break missingId;
      }

      id = R.id.llNewsDetailfragment;
      idName = "llNewsDetailfragment";
      RelativeLayout llNewsDetailfragment = rootView.findViewById(id);
      if (llNewsDetailfragment == null) {
        break missingId;
      }

      id = R.id.mBottomCommentBar;
      idName = "mBottomCommentBar";
      // DetailsBottomBar is checked only by the implicit cast on this assignment; a different view
      // type under this ID throws ClassCastException.
      DetailsBottomBar mBottomCommentBar = rootView.findViewById(id);
      if (mBottomCommentBar == null) {
        break missingId;
      }

      id = R.id.tvStandMode;
      idName = "tvStandMode";
      TextView tvStandMode = rootView.findViewById(id);
      if (tvStandMode == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((RelativeLayout) rootView, gradualTopBar,
          llNewsDetailfragment, mBottomCommentBar, tvStandMode);
    }
    // idName holds the name of the lookup that just failed, for example tvStandMode when only the
    // last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
