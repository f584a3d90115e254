/*
 * Holds typed references to the twelve child views of the fragment_user_page layout, which include
 * a SlidingTabLayout and a FixedViewPager, under a CoordinatorLayout root. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when all twelve are present, otherwise throwing with the first missing name.
 * All view fields are final and set once through the private constructor.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class FragmentUserPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgEditDesc;

  @NonNull
  public final ImageView imgEditNickName;

  @NonNull
  public final ImageView imgFocus;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final FixedViewPager pagerHomeNews;

  @NonNull
  public final SlidingTabLayout tabUserPage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  private FragmentUserPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgEditDesc,
      @NonNull ImageView imgEditNickName, @NonNull ImageView imgFocus, @NonNull ImageView imgHeader,
      @NonNull FixedViewPager pagerHomeNews, @NonNull SlidingTabLayout tabUserPage,
      @NonNull TextView tvDesc, @NonNull TextView tvFans, @NonNull TextView tvFocusNum,
      @NonNull TextView tvLike, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgEditDesc = imgEditDesc;
    this.imgEditNickName = imgEditNickName;
    this.imgFocus = imgFocus;
    this.imgHeader = imgHeader;
    this.pagerHomeNews = pagerHomeNews;
    this.tabUserPage = tabUserPage;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFocusNum = tvFocusNum;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent;
    // attaching separately keeps the returned view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_user_page, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since it is cast when the instance is built; a root of
   * another type throws ClassCastException even when every child is present.
   */
  @NonNull
  public static FragmentUserPageBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      missingId = "imgEditDesc";
      ImageView imgEditDesc = rootView.findViewById(R.id.imgEditDesc);
      if (imgEditDesc == null) {
        break missingId;
      }

      missingId = "imgEditNickName";
      ImageView imgEditNickName = rootView.findViewById(R.id.imgEditNickName);
      if (imgEditNickName == null) {
        break missingId;
      }

      missingId = "imgFocus";
      ImageView imgFocus = rootView.findViewById(R.id.imgFocus);
      if (imgFocus == null) {
        break missingId;
      }

      missingId = "imgHeader";
      ImageView imgHeader = rootView.findViewById(R.id.imgHeader);
      if (imgHeader == null) {
        break missingId;
      }

      missingId = "pagerHomeNews";
      // The resource id pager_home_news differs from the field name pagerHomeNews; the error
      // message uses the field name.
      FixedViewPager pagerHomeNews = rootView.findViewById(R.id.pager_home_news);
      if (pagerHomeNews == null) {
        break missingId;
      }

      missingId = "tabUserPage";
      SlidingTabLayout tabUserPage = rootView.findViewById(R.id.tabUserPage);
      if (tabUserPage == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tvFans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvFocusNum";
      TextView tvFocusNum = rootView.findViewById(R.id.tvFocusNum);
      if (tvFocusNum == null) {
        break missingId;
      }

      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tvLike);
      if (tvLike == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      return new FragmentUserPageBinding((CoordinatorLayout) rootView, imgAvatar, imgEditDesc,
          imgEditNickName, imgFocus, imgHeader, pagerHomeNews, tabUserPage, tvDesc, tvFans,
          tvFocusNum, tvLike, tvNickname);
    }
    // Only reached through a break: if imgFocus is missing, the message ends in imgFocus and the
    // lookups from imgHeader onward never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
