/*
 * Detail screen for one account: it takes an AppsBean from the intent, loads that account's detail
 * page by page through the presenter, shows a header with name, icon and subscribed state, and
 * lists its news below. initData, onRefresh and onLoadMore all send the same appDetail(appId,
 * mPage) request. The reply goes through handleAppDetailData to bindTopUiData, and hideLoading
 * closes whichever refresh or load-more is running. The order icon calls subscribeApp or
 * unSubscribeApp depending on isOrder, and the replies update both the flag and the icon. onResume
 * and onStop report the start and end of viewing to StatisticsUtil.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.di.component.hangzhou.DaggerHangzhouNumberDetailComponent;
import com.telratec.di.module.hangzhou.HangzhouNumberDetailModule;
import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.AppDetailParam;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.news.OnEventOrderPosition;
import com.telratec.mvp.presenter.hangzhou.HangzhouNumberDetailPresenter;
import com.telratec.mvp.ui.hangzhou.adapter.HangzhouNewsAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.List;

public class HangzhouAccountDetailActivity extends HBaseRecyclerViewActivity<HangzhouNumberDetailPresenter> implements HangzhouNumberDetailContract.View {
    @BindView(R.id.iv_governmentDetailBack)
    ImageView iv_back;
    @BindView(R.id.iv_governmentDetailLogo)
    ImageView iv_governmentDetailLogo;
    @BindView(R.id.iv_governmentOrder)
    ImageView iv_order;
    @BindView(R.id.tv_toolbarTitle)
    TextView tv_title;
    @BindView(R.id.tv_governmentIntroduction)
    TextView tv_governmentIntroduction;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Mirrors the subscribed state last shown on the order icon; onClick uses it to choose between
     * subscribing and unsubscribing.
     */
    private boolean isOrder;
    private HangzhouNewsAdapter mAdapter;

    private String appId;
    private HangzhouMainEntity.AppsBean appsBean;

    public static void launcher(Context context, HangzhouMainEntity.AppsBean appsBean) {
        launcher(context, appsBean, null);
    }

    /**
     * The event object is added to the bundle only when it is non-null.
     */
    public static void launcher(Context context, HangzhouMainEntity.AppsBean appsBean, OnEventOrderPosition onEventOrderPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appsBean", appsBean);
        if (onEventOrderPosition != null) {
            bundle.putSerializable("OnEventOrderPosition", onEventOrderPosition);
        }
        // Request code 200 equals HangzhouAccountsListActivity.REQUEST_CODE, so the list screen
        // fetches again when this screen returns.
        PageSkip.startActivityForResult(context, "/hangzhou/hangzhouAccountDetail", bundle, 200);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // The intent must carry "appsBean": appId is taken from it here, and onResume and onStop
        // also read the bean's id and name.
        if (bundle != null) {
            appsBean = (HangzhouMainEntity.AppsBean) getIntent().getSerializableExtra("appsBean");
            appId = appsBean.getId();
        }
        return super.initBundle(bundle);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_hangzhou_number_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A full-width, 5dp tall light grey strip is added as the adapter header to serve as a
        // spacer above the news items.
        TextView textView = new TextView(this);
        textView.setWidth(UiUtils.getScreenWidth(this));
        textView.setHeight(UiUtils.dip2px(this, 5));
        textView.setBackgroundColor(Color.parseColor("#f7f7f7"));
        // mAdapter is assigned only in getRecyclerAdapter, so this line depends on
        // super.initWidget having called it already.
        mAdapter.addHeaderView(textView);
        // BOTH enables pull-to-refresh and load-more, and both are handled by this activity.
        setRecylerMode(RecyclerMode.BOTH);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.appDetail(appId, mPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Refresh and load-more send the same request; the page comes from mPage as left by the
        // base call, and bindTopUiData uses isRefresh to decide between replacing and appending.
        mPresenter.appDetail(appId, mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.appDetail(appId, mPage);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @OnClick(value = {R.id.iv_governmentDetailBack, R.id.iv_governmentOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_governmentDetailBack:
                finish();
                break;
            case R.id.iv_governmentOrder:
                // When the login check fails, nothing is sent.
                if (HPUtils.isLogin(this)) {
                    if (isOrder) {
                        mPresenter.unSubscribeApp(appId);
                    } else {
                        mPresenter.subscribeApp(appId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the flag and the icon in step: the "has order" image when subscribed, the "unorder"
     * image otherwise.
     */
    private void setOrder(boolean isOrder) {
        this.isOrder = isOrder;
        if (isOrder) {
            iv_order.setImageResource(R.mipmap.icon_has_order);
        } else {
            iv_order.setImageResource(R.mipmap.icon_unorder);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHangzhouNumberDetailComponent
                .builder()
                .appComponent(appComponent)
                .hangzhouNumberDetailModule(new HangzhouNumberDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new HangzhouNewsAdapter();
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes only the gesture in progress: the refresh when isRefresh is set, the load-more
        // otherwise.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleAppList(BaseResult<List<HangzhouMainEntity.AppsBean>> data) {

    }

    @Override
    public void handleAppDetailData(BaseResult<AppDetailParam> data) {
        // A null reply leaves the header and list as they were.
        if (data != null) {
            bindTopUiData(data.getData());
        }
    }

    @Override
    public void subscribeApp(BaseResult data) {
        // On success the icon flips; on failure the state stays the same and the server message is
        // shown.
        if (data.isSuccess()) {
            isOrder = true;
            setOrder(true);
        } else {
            FontSongToast.showShort(data.getMessage());
        }

    }

    @Override
    public void unSubscribeApp(BaseResult data) {
        if (data.isSuccess()) {
            isOrder = false;
            setOrder(false);
        } else {
            FontSongToast.showShort(data.getMessage());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void bindTopUiData(AppDetailParam appDetailEntity) {
        if (appDetailEntity == null) {
            return;
        }
        // getInfo() must be non-null here; a null or empty icon or name becomes "" so the image
        // loader and text views always get a string.
        String icon = TextUtils.isEmpty(appDetailEntity.getInfo().getHeadIcon()) ? "" : appDetailEntity.getInfo().getHeadIcon();
        // Only subscribe == 1 counts as subscribed; any other value shows the unsubscribed icon.
        boolean isOrder = appDetailEntity.getInfo().getSubscribe() == 1;
        String name = TextUtils.isEmpty(appDetailEntity.getInfo().getName()) ? "" : appDetailEntity.getInfo().getName();
        tv_title.setText(name);
        tv_governmentIntroduction.setText(name);
        ImageLoader.with(this).load(icon).placeHolder(R.mipmap.icon_government_defult).asCircle().into(iv_governmentDetailLogo);
        setOrder(isOrder);
        // Cases: refresh with a list replaces the items; load-more with a null list marks no more
        // data; load-more with a list appends it; refresh with a null list changes nothing, so the
        // old items stay.
        if (isRefresh && appDetailEntity.getNewsList() != null) {
            mAdapter.setNewData(appDetailEntity.getNewsList());
        } else if (!isRefresh && appDetailEntity.getNewsList() == null) {
            refreshLayout.setNoMoreData(true);
        } else if (!isRefresh && appDetailEntity.getNewsList() != null) {
            mAdapter.addData(appDetailEntity.getNewsList());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Passing true here and false in onStop brackets the time the screen is visible for this
        // account.
        StatisticsUtil.getInstance().duringLocalAccount(true, appsBean.getId(), appsBean.getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        StatisticsUtil.getInstance().duringLocalAccount(false, appsBean.getId(), appsBean.getName());
    }

}
