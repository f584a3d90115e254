/*
 * Binds the fragment_hangxiaojia layout to typed fields. Its root is a SmartRefreshLayout, and it
 * has fourteen child views: two ConstraintLayout sections, an ImageView, four RecyclerViews, a
 * SmartRefreshLayout, three TextViews and three plain Views. inflate builds the tree and calls
 * bind. bind resolves the fourteen ids in a fixed order and constructs the binding only if all are
 * found. So a live instance never holds a null field, and the first missing id ends binding with a
 * NullPointerException naming it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHangxiaojiaBinding implements ViewBinding {
  /**
   * The root's type is SmartRefreshLayout, separate from the refreshLayout field found by id.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clHangyouquan;

  @NonNull
  public final ConstraintLayout clTuijian;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHangyouquan;

  @NonNull
  public final RecyclerView rvPager;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final TextView tvHangyouquan;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final View vHangyouquan;

  @NonNull
  public final View vService;

  @NonNull
  public final View vTuijian;

  /**
   * Private; only bind constructs, after every lookup has succeeded.
   */
  private FragmentHangxiaojiaBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clHangyouquan, @NonNull ConstraintLayout clTuijian,
      @NonNull ImageView imgTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHangyouquan,
      @NonNull RecyclerView rvPager, @NonNull RecyclerView rvTuijian,
      @NonNull TextView tvHangyouquan, @NonNull TextView tvService, @NonNull TextView tvTuijian,
      @NonNull View vHangyouquan, @NonNull View vService, @NonNull View vTuijian) {
    this.rootView = rootView;
    this.clHangyouquan = clHangyouquan;
    this.clTuijian = clTuijian;
    this.imgTop = imgTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvHangyouquan = rvHangyouquan;
    this.rvPager = rvPager;
    this.rvTuijian = rvTuijian;
    this.tvHangyouquan = tvHangyouquan;
    this.tvService = tvService;
    this.tvTuijian = tvTuijian;
    this.vHangyouquan = vHangyouquan;
    this.vService = vService;
    this.vTuijian = vTuijian;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHangxiaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: root layout attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHangxiaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hangxiaojia, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHangxiaojiaBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each lookup first records its own name in missingId, so a break leaves the
    // name of the first view not found. For example, if rvPager and tvService are both absent,
    // only rvPager is reported because the search stops there.
    missingId: {
      missingId = "clHangyouquan";
      ConstraintLayout clHangyouquan = (ConstraintLayout) rootView.findViewById(R.id.clHangyouquan);
      if (clHangyouquan == null) {
        break missingId;
      }

      missingId = "clTuijian";
      ConstraintLayout clTuijian = (ConstraintLayout) rootView.findViewById(R.id.clTuijian);
      if (clTuijian == null) {
        break missingId;
      }

      missingId = "imgTop";
      ImageView imgTop = (ImageView) rootView.findViewById(R.id.imgTop);
      if (imgTop == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // findViewById also checks rootView itself, so if the root carries this id, refreshLayout
      // and getRoot return the same object; otherwise refreshLayout is a descendant.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvHangyouquan";
      RecyclerView rvHangyouquan = (RecyclerView) rootView.findViewById(R.id.rvHangyouquan);
      if (rvHangyouquan == null) {
        break missingId;
      }

      missingId = "rvPager";
      RecyclerView rvPager = (RecyclerView) rootView.findViewById(R.id.rvPager);
      if (rvPager == null) {
        break missingId;
      }

      missingId = "rvTuijian";
      RecyclerView rvTuijian = (RecyclerView) rootView.findViewById(R.id.rvTuijian);
      if (rvTuijian == null) {
        break missingId;
      }

      missingId = "tvHangyouquan";
      TextView tvHangyouquan = (TextView) rootView.findViewById(R.id.tvHangyouquan);
      if (tvHangyouquan == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView tvService = (TextView) rootView.findViewById(R.id.tvService);
      if (tvService == null) {
        break missingId;
      }

      missingId = "tvTuijian";
      TextView tvTuijian = (TextView) rootView.findViewById(R.id.tvTuijian);
      if (tvTuijian == null) {
        break missingId;
      }

      missingId = "vHangyouquan";
      // The three trailing views are fetched as plain View with no cast, so any view type with
      // these ids is accepted.
      View vHangyouquan = rootView.findViewById(R.id.vHangyouquan);
      if (vHangyouquan == null) {
        break missingId;
      }

      missingId = "vService";
      View vService = rootView.findViewById(R.id.vService);
      if (vService == null) {
        break missingId;
      }

      missingId = "vTuijian";
      View vTuijian = rootView.findViewById(R.id.vTuijian);
      if (vTuijian == null) {
        break missingId;
      }

      // The root is cast to SmartRefreshLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentHangxiaojiaBinding((SmartRefreshLayout) rootView, clHangyouquan, clTuijian,
          imgTop, recyclerView, refreshLayout, rvHangyouquan, rvPager, rvTuijian, tvHangyouquan,
          tvService, tvTuijian, vHangyouquan, vService, vTuijian);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
