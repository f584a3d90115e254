/*
 * Fills DiscountDetailFragment's view fields from a root view it is given and removes them again
 * in unbind. Seven views are bound only as typed fields and two as fields with click handling. The
 * binding keeps its own references to the two clickable views, so it can remove their listeners
 * after the fragment's fields are nulled.
 */
package com.telratec.mvp.ui.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

/**
 * Binds the coupon detail views to DiscountDetailFragment. The rules link and the use button send
 * clicks to its single onClick, which tells them apart by id.
 */
public class DiscountDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private DiscountDetailFragment target;

  private View tvLookMoreView;
  private View btnUseStatusView;

  @UiThread
  public DiscountDetailFragment_ViewBinding(final DiscountDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if source lacks the id or the view has another type,
    // so every one of these ids must stay in the layout.
    target.aspectRatioImageView = Utils.findRequiredViewAsType(source, R.id.aspectRatioImageView, "field 'aspectRatioImageView'", ImageView.class);
    target.tvDiscountName = Utils.findRequiredViewAsType(source, R.id.tvDiscountName, "field 'tvDiscountName'", TextView.class);
    target.tvCodeNumber = Utils.findRequiredViewAsType(source, R.id.tvCodeNumber, "field 'tvCodeNumber'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Looked up untyped first, so the same view serves as the field, the listener host and the
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvLookMore, "field 'tvLookMore' and method 'onClick'");
    target.tvLookMore = Utils.castView(view, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    // Debounced: a second tap that arrives right after the first is dropped before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUseStatus, "field 'btnUseStatus' and method 'onClick'");
    target.btnUseStatus = Utils.castView(view, R.id.btnUseStatus, "field 'btnUseStatus'", Button.class);
    btnUseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup stands on its own, so these two field-only views may come after the click views.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches repeated calls.
    this.target = null;

    target.aspectRatioImageView = null;
    target.tvDiscountName = null;
    target.tvCodeNumber = null;
    target.tvShopName = null;
    target.tvDate = null;
    target.tvLookMore = null;
    target.btnUseStatus = null;
    target.mEmptyLayout = null;
    target.ivQrCode = null;

    // Removing the listeners stops the views from calling the fragment after unbind.
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
    btnUseStatusView.setOnClickListener(null);
    btnUseStatusView = null;
  }
}
