/*
 * Wraps a layout whose root is a CoordinatorLayout and exposes eleven of its descendant views as
 * final fields, so callers reach them without repeated lookups. Either inflate overload inflates
 * the layout and hands the root to bind, and bind can also be called on a root that already
 * exists. bind looks up every view by id in a fixed order, stops at the first one it cannot find
 * and throws, so a returned instance always holds all eleven references.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class FragmentNologinUserPageBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CoordinatorLayout, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgEditDesc;

  @NonNull
  public final ImageView imgEditNickName;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final FixedViewPager pagerHomeNews;

  @NonNull
  public final SlidingTabLayout tabUserPage;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvLike;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * for null.
   */
  private FragmentNologinUserPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etDesc, @NonNull EditText etNickname, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgEditDesc, @NonNull ImageView imgEditNickName,
      @NonNull ImageView imgHeader, @NonNull FixedViewPager pagerHomeNews,
      @NonNull SlidingTabLayout tabUserPage, @NonNull TextView tvFans, @NonNull TextView tvFocusNum,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etNickname = etNickname;
    this.imgAvatar = imgAvatar;
    this.imgEditDesc = imgEditDesc;
    this.imgEditNickName = imgEditNickName;
    this.imgHeader = imgHeader;
    this.pagerHomeNews = pagerHomeNews;
    this.tabUserPage = tabUserPage;
    this.tvFans = tvFans;
    this.tvFocusNum = tvFocusNum;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout params
   * by a container and nothing is attached; the caller adds the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentNologinUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNologinUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the explicit addView below, so the root is attached
    // at most once.
    View root = inflater.inflate(R.layout.fragment_nologin_user_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from etDesc to tvLike. missingId is overwritten before each
   * lookup, so when a lookup returns null it still names that view. findViewById searches rootView
   * and all its descendants.
   */
  @NonNull
  public static FragmentNologinUserPageBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.etDesc;
      missingId = "etDesc";
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etNickname;
      missingId = "etNickname";
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      missingId = "imgAvatar";
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgEditDesc;
      missingId = "imgEditDesc";
      ImageView imgEditDesc = rootView.findViewById(id);
      if (imgEditDesc == null) {
        break missingId;
      }

      id = R.id.imgEditNickName;
      missingId = "imgEditNickName";
      ImageView imgEditNickName = rootView.findViewById(id);
      if (imgEditNickName == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      missingId = "imgHeader";
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      // Reports the field name pagerHomeNews rather than the resource name pager_home_news, so an
      // error message names the Java field.
      id = R.id.pager_home_news;
      missingId = "pagerHomeNews";
      FixedViewPager pagerHomeNews = rootView.findViewById(id);
      if (pagerHomeNews == null) {
        break missingId;
      }

      id = R.id.tabUserPage;
      missingId = "tabUserPage";
      SlidingTabLayout tabUserPage = rootView.findViewById(id);
      if (tabUserPage == null) {
        break missingId;
      }

      id = R.id.tvFans;
      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFocusNum;
      missingId = "tvFocusNum";
      TextView tvFocusNum = rootView.findViewById(id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tvLike;
      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even though every view was found.
      return new FragmentNologinUserPageBinding((CoordinatorLayout) rootView, etDesc, etNickname,
          imgAvatar, imgEditDesc, imgEditNickName, imgHeader, pagerHomeNews, tabUserPage, tvFans,
          tvFocusNum, tvLike);
    }
    // Reached only through a break. If the layout lacks tvFans, the first eight lookups succeed,
    // the ninth breaks, and the message reads "Missing required view with ID: tvFans". When
    // several views are absent, only the first in order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
