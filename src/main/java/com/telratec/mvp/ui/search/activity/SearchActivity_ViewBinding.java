/*
 * Binds SearchActivity's annotated view fields to views from its window and routes taps on the
 * cancel text, clear-text icon and clear-history text to onTvCancelClick. The constructor does all
 * lookups. A required lookup throws if the id is absent or the view has the wrong type, and the
 * quoted string names the field or method in that error. unbind reverses the work once: it nulls
 * the activity fields, detaches the three listeners and drops its own references.
 */
package com.telratec.mvp.ui.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View imgClearTxtView;

  private View tvCancelView;

  private View tvClearHistoryView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, views are searched from the activity's decor view, that is, the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotSearch'", RecyclerView.class);
    target.lv_searchHistory = Utils.findRequiredViewAsType(source, R.id.lv_searchHistory, "field 'lv_searchHistory'", RecyclerView.class);
    target.etSearchBox = Utils.findRequiredViewAsType(source, R.id.et_searchBox, "field 'etSearchBox'", EditText.class);
    View view;
    // img_clearText is both a bound field and a click target, so one lookup serves both. The view
    // is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_clearText, "field 'imgClearTxt' and method 'onTvCancelClick'");
    target.imgClearTxt = Utils.castView(view, R.id.img_clearText, "field 'imgClearTxt'", ImageView.class);
    imgClearTxtView = view;
    // DebouncingOnClickListener ignores a click that arrives right after a handled one, so a quick
    // double tap reaches onTvCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvCancelClick(clickedView);
      }
    });
    target.llHotWrapper = Utils.findRequiredView(source, R.id.llHotWrapper, "field 'llHotWrapper'");
    target.llHistoryWrapper = Utils.findRequiredView(source, R.id.llHistoryWrapper, "field 'llHistoryWrapper'");
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.fl_search_content, "field 'searchContent'", FrameLayout.class);
    target.llSearchBefore = Utils.findRequiredView(source, R.id.llSearchBefore, "field 'llSearchBefore'");
    // tv_cancel and tv_clearSearchHistory have handlers but no fields, so they are held here only
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onTvCancelClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvCancelClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearSearchHistory, "method 'onTvCancelClick'");
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvCancelClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotSearch = null;
    target.lv_searchHistory = null;
    target.etSearchBox = null;
    target.imgClearTxt = null;
    target.llHotWrapper = null;
    target.llHistoryWrapper = null;
    target.searchContent = null;
    target.llSearchBefore = null;

    imgClearTxtView.setOnClickListener(null);
    imgClearTxtView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
