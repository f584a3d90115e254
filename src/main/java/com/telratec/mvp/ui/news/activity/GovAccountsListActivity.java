/*
 * Shows the government accounts returned by the presenter in a three-column grid and keeps each
 * cell's subscription flag in step with the detail screen. The list result arrives in
 * handleAllGoverListlData and replaces the adapter data, and pull-to-refresh requests the same
 * list again. Tapping a cell opens GovernDetailActivity with the row position and its current
 * flag. When the detail screen posts that event back, onGovernOrderEvent updates the item and
 * remembers the position, and onResume redraws that row. Subscribe taps inside a cell go through
 * orderGovern to the presenter, whose reply comes back to handleOrderGovern.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerAllGovernComponent;
import com.telratec.di.module.main.AllGovernModule;
import com.telratec.mvp.contract.news.AllGovernContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.news.OnEventOrderPosition;
import com.telratec.mvp.presenter.main.AllGovernPresenter;
import com.telratec.mvp.ui.main.adapter.AllGovernmentAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class GovAccountsListActivity extends HBaseRecyclerViewActivity<AllGovernPresenter> implements AllGovernContract.View, AllGovernmentAdapter.IOrderGoverm {
    private AllGovernmentAdapter mAdapter ;
    /**
     * Row last changed by an OnEventOrderPosition event, which onResume redraws; until an event
     * arrives it is 0, so each resume re-binds the first row.
     */
    private int updatePositon = 0;
    public static void launcher(Context context) {
        PageSkip.startActivity(context, "/main/allgovernActivity");
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The adapter is kept in mAdapter as well as handed to the base class, because the
        // callbacks below use this field directly.
        return mAdapter = new AllGovernmentAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration()
    {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_allgovern;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        DaggerAllGovernComponent.builder()
                .allGovernModule(new AllGovernModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(manager);
        mTitleBar.setTitleBackgroundColor(Color.parseColor("#ffffff"));
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        // Lets a cell's subscribe control call back into orderGovern on this activity.
        mAdapter.setOrderCallBack(this);
        setRecylerMode(RecyclerMode.TOP);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getAllGovernData();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mPresenter.getAllGovernData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position and current flag travel to the detail screen so it can post them back after
        // a subscription change.
        GovernmentNumber item = (GovernmentNumber) adapter.getItem(position);
        OnEventOrderPosition onEventOrderPosition = new OnEventOrderPosition();
        onEventOrderPosition.setPosition(position);
        onEventOrderPosition.setHasOrder(item.isOrder());
        GovernDetailActivity.launcher(this,item.getId(),onEventOrderPosition);
    }

    @Override
    public void handleAllGoverListlData(BaseResult<List<GovernmentNumber>> baseResult) {
        if(baseResult !=null && baseResult.isSuccess()){
            mAdapter.replaceData(baseResult.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mAdapter!=null){
            // Redraws the row whose flag onGovernOrderEvent changed while the detail screen was on
            // top.
            mAdapter.notifyItemChanged(updatePositon);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator once the presenter reports it is done.
        mRefreshLayout.finishRefresh();
    }

    @Subscriber
    public void onGovernOrderEvent(OnEventOrderPosition  data){
        if(data !=null){
            if(mAdapter!=null){
                updatePositon = data.getPosition();
                // Only the item's data changes here; the row itself is redrawn later, in onResume.
                mAdapter.getItem(updatePositon).setOrder(data.isHasOrder());
            }
        }
    }

    @Override
    public void orderGovern(String number, boolean order, int position) {
        mPresenter.orderGovern(number,order,position);
    }

    @Override
    public void handleOrderGovern(BaseResult orderStatus, boolean order,int position) {
        if (orderStatus != null && orderStatus.isSuccess()) {
            // On success the adapter is given the inverse of the flag the request was made with.
            mAdapter.notifyItemOrderChange(position,!order);
        }
    }

}
