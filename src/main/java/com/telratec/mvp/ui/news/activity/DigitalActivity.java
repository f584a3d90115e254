/*
 * Shows a two-column grid of DigitalNewEntity items fetched through the injected DigitalPresenter,
 * and opens a tapped item's link in WapDetailActivity. setupActivityComponent injects mPresenter,
 * which initData and onClickEmptyLayout then call to request the data. The presenter replies
 * through handleDigitalData or showNoData. These switch the EmptyLayout state, and
 * handleDigitalData also replaces or extends the adapter's items depending on the base class's
 * isRefresh flag. Pull-to-refresh and load-more are turned off, so the only way to request the
 * data again is to tap the empty layout.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerDigitalComponent;
import com.telratec.di.module.news.DigitalModule;
import com.telratec.mvp.contract.news.DigitalContract;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.presenter.news.DigitalPresenter;
import com.telratec.mvp.ui.news.adapter.DigitalAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

public class DigitalActivity extends HBaseRecyclerViewActivity<DigitalPresenter> implements DigitalContract.View {

    /**
     * Opens the page through PageSkip using a route path and an empty bundle, not through an
     * Intent naming this class.
     */
    public static void laucher(Context context) {
        PageSkip.startActivity(context, "/hpservice/epaperActivity", new Bundle());
    }

    /**
     * Created in getRecyclerAdapter. The data callbacks read its item count to choose what to
     * show.
     */
    DigitalAdapter mAdapter;

    @OnClick(R.id.imgLeft)
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast assumes every adapter item is a DigitalNewEntity, which holds while
        // DigitalAdapter backs the list.
        DigitalNewEntity data = (DigitalNewEntity) adapter.getItem(position);


        WapDetailParams mWapDetailParams = new WapDetailParams();
        mWapDetailParams.setTitle(data.getName());
        // The link URL is both the page to load and the share URL, and the item image becomes the
        // share image.
        mWapDetailParams.setUrl(data.getLinkUrl());
        mWapDetailParams.setShareImg(data.getImage());
        mWapDetailParams.setShareUrl(data.getLinkUrl());
        mWapDetailParams.setShowWapClose(true);
        mWapDetailParams.setShowBottomNav(true);

        WapDetailActivity.launcher(this, mWapDetailParams);

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new DigitalAdapter();
        return mAdapter;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDigitalComponent
                .builder()
                .appComponent(appComponent)
                .digitalModule(new DigitalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_digital;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getDigitalData();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The cast requires mEmptyLayout's parent in activity_digital to be a RelativeLayout. The
        // layout is moved down by a top margin of 50 dp converted to pixels.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mEmptyLayout.getLayoutParams();
        lp.topMargin = (int) DeviceUtils.dpToPixel(this, 50);
        mEmptyLayout.setLayoutParams(lp);
        // The empty layout is made visible here, before any data has arrived.
        mEmptyLayout.setVisibility(View.VISIBLE);


        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        // Lays the items out two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleDigitalData(List<DigitalNewEntity> data) {
        // Error type 4 is set first on every response. Only an empty first load, handled below,
        // changes it to 5.
        mEmptyLayout.setErrorType(4);
        // Example: a refresh that returns an empty list while the adapter is empty ends with type
        // 5. The same empty list on a non-refresh call only shows the no-more-data toast and keeps
        // type 4.
        if (data == null || data.size() == 0) {

            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }

        } else {
            // A refresh replaces the whole list. Any other load appends the new items to it.
            if (isRefresh) {
                mAdapter.replaceData(data);
            } else {
                mAdapter.addData(data);
            }
        }

    }

    @Override
    public void showNoData(String reason) {
        // With nothing on screen, the error is shown in the empty layout, along with the reason if
        // one was given. If items are already shown, they stay visible and a toast shows the
        // reason, or a generic network-error string when the reason is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(reason)) mEmptyLayout.setErrorMessage(reason);
        } else {
            mEmptyLayout.setErrorType(4);
            String msg = reason == null ? getString(R.string.tips_net_error) : reason;
            FontSongToast.showShort(msg);
        }
    }

    @Override
    protected void onClickEmptyLayout() {
        // Retrying from the empty layout repeats the same request that initData makes.
        mPresenter.getDigitalData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
