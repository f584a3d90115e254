/*
 * Connects PocketDetailFragment to its inflated layout using ButterKnife. The constructor stores
 * nine required views in the fragment's fields and gives the QR and line-code images debouncing
 * listeners that forward to target.onClick. This class keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears the fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.telratec.mvp.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public class PocketDetailFragment_ViewBinding implements Unbinder {
  private PocketDetailFragment target;

  /**
   * Kept alongside the target fields so that unbind can remove listeners without reading the
   * fragment.
   */
  private View ivQrCodeView;
  private View ivLineCodeView;

  @UiThread
  public PocketDetailFragment_ViewBinding(final PocketDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvPocketName = Utils.findRequiredViewAsType(source, R.id.tvPocketName, "field 'tvPocketName'", TextView.class);
    target.tvPocketDesc = Utils.findRequiredViewAsType(source, R.id.tvPocketDesc, "field 'tvPocketDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    View view;
    // Lookup and cast are separate steps so the plain View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onClick'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLineCode, "field 'ivLineCode' and method 'onClick'");
    target.ivLineCode = Utils.castView(view, R.id.ivLineCode, "field 'ivLineCode'", ImageView.class);
    ivLineCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeNumber = Utils.findRequiredViewAsType(source, R.id.tvCodeNumber, "field 'tvCodeNumber'", TextView.class);
    target.aspectRatioImageView = Utils.findRequiredViewAsType(source, R.id.aspectRatioImageView, "field 'aspectRatioImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PocketDetailFragment target = this.target;
    // target is nulled right after the check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.tvShopName = null;
    target.tvPocketName = null;
    target.tvPocketDesc = null;
    target.tvDate = null;
    target.ivQrCode = null;
    target.ivLineCode = null;
    target.tvCodeNumber = null;
    target.aspectRatioImageView = null;

    // Removing the listeners drops the anonymous classes that capture target, so later taps no
    // longer reach onClick.
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivLineCodeView.setOnClickListener(null);
    ivLineCodeView = null;
  }
}
