/*
 * Holds typed references to the views of the activity_user_video layout: a round avatar image, a
 * back image, a name text, a sliding tab strip and a view pager. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both inflate
 * paths end in bind, which looks up every view by ID before the private constructor runs. A
 * returned instance therefore has every field set; a layout missing any of the views makes bind
 * throw instead.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Class containing named references to the views in the associated layout.
 *
 */
public final class ActivityUserVideoBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot; bind casts the given view to ConstraintLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FixedViewPager pagerHomeNews;

  @NonNull
  public final SlidingTabLayout tabType;

  @NonNull
  public final TextView tvName;

  private ActivityUserVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgBack,
      @NonNull FixedViewPager pagerHomeNews, @NonNull SlidingTabLayout tabType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.pagerHomeNews = pagerHomeNews;
    this.tabType = tabType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // while the attaching itself is left to the step below.
    View root = inflater.inflate(R.layout.activity_user_video, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVideoBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves it holding the name of the
    // view that was not found.
    missingId: {
      missingId = "imgAvatar";
      CircleImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "pagerHomeNews";
      // The error text uses the field name, not the resource ID: a missing pager reports
      // "pagerHomeNews", not "pager_home_news".
      FixedViewPager pagerHomeNews = rootView.findViewById(R.id.pager_home_news);
      if (pagerHomeNews == null) {
        break missingId;
      }

      missingId = "tabType";
      SlidingTabLayout tabType = rootView.findViewById(R.id.tabType);
      if (tabType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityUserVideoBinding((ConstraintLayout) rootView, imgAvatar, imgBack,
          pagerHomeNews, tabType, tvName);
    }
    // Only a break out of the labeled block reaches this line, because the block otherwise
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
