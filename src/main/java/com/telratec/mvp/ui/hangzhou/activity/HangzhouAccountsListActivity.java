/*
 * Lists all accounts in two three-column grids: subscribed ones in the rvSubscribed grid and the
 * rest in the base class's main list. The full list is fetched with getAllAppList in initData,
 * onResume and onRefresh, after each successful subscribe or unsubscribe, and when the detail
 * screen returns with REQUEST_CODE. handleAppList splits each result by the subscribe flag. Both
 * adapters call back orderGovern to toggle a subscription, and the reply triggers another fetch,
 * which moves the item to the other grid. Taps on the main grid open the detail screen.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.hangzhou.DaggerHangzhouAppListComponent;
import com.telratec.di.module.hangzhou.HangzhouAppListModule;
import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.news.OnEventOrderPosition;
import com.telratec.mvp.presenter.hangzhou.AllHangzhouNumberPresenter;
import com.telratec.mvp.ui.hangzhou.adapter.AllHangzhouAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.HToast;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HangzhouAccountsListActivity extends HBaseRecyclerViewActivity<AllHangzhouNumberPresenter> implements AllHangzhouNumberContract.View, AllHangzhouAdapter.IOrderGoverm {

    @BindView(R.id.rv_head)
    RecyclerView rvSubscribed;
    private AllHangzhouAdapter mAdapter;
    /**
     * Index from the last order event, 0 by default; onResume redraws that row of mAdapter.
     */
    private int updatePositon = 0;
    private AllHangzhouAdapter subscribedAdapter;
    /**
     * Matches the request code used by HangzhouAccountDetailActivity.launcher, which is checked in
     * onActivityResult.
     */
    public final static int REQUEST_CODE = 200;


    public static void launcher(Context context) {
        PageSkip.startActivity(context, "/hangzhou/hangzhouAccountsListActivity");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHangzhouAppListComponent.builder()
                .hangzhouAppListModule(new HangzhouAppListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_hangzhou_accounts_list;
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        subscribedAdapter = new AllHangzhouAdapter();

        // Each RecyclerView gets its own GridLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        rvSubscribed.setLayoutManager(gridLayoutManager);

        rvSubscribed.setAdapter(subscribedAdapter);

        // Order taps from either grid arrive in orderGovern.
        subscribedAdapter.setOrderCallBack(this);

        GridLayoutManager mLayoutManger = new GridLayoutManager(this, 3);

        mRecyclerView.setLayoutManager(mLayoutManger);

        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(R.string.hangzhou_number_all);
        mTitleBar.getTitle().setTextSize(16);
        mTitleBar.getTitle().setTextColor(getResources().getColor(R.color.main_black_txt_color));
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        // mAdapter already exists because the base setup called getRecyclerAdapter inside
        // super.initWidget.
        mAdapter.setOrderCallBack(this);

        // TOP enables pull-to-refresh only, so hideLoading only needs to finish a refresh.
        setRecylerMode(RecyclerMode.TOP);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getAllAppList();
    }


    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new AllHangzhouAdapter();
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // No item listener is set on subscribedAdapter in this class, so only main-grid taps open
        // the detail screen here.
        HangzhouAccountDetailActivity.launcher(this, (HangzhouMainEntity.AppsBean) adapter.getItem(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so changes made on other screens show up without a manual
        // refresh.
        mPresenter.getAllAppList();
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(updatePositon);
        }
    }

    @Subscriber
    public void onGovernOrderEvent(OnEventOrderPosition onEventOrderPosition) {
        // The event's position must index an item in mAdapter's current data; only the item's flag
        // is changed here, and the row is redrawn on the next onResume.
        if (onEventOrderPosition != null && mAdapter != null) {
            updatePositon = onEventOrderPosition.getPosition();
            mAdapter.getItem(updatePositon).setSubscribe(onEventOrderPosition.isHasOrder() ? 1 : 0);
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void orderGovern(String appId, boolean isOrder, int position) {
        // isOrder is the item's current state, so true means unsubscribe and false means
        // subscribe.
        if (isOrder) {
            mPresenter.unSubscribeApp(appId);
        } else {
            mPresenter.subscribeApp(appId);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mPresenter.getAllAppList();
    }

    @Override
    public void handleAppList(BaseResult<List<HangzhouMainEntity.AppsBean>> data) {
        // On success getData() must be non-null, because the loop reads its size.
        if (data != null && data.isSuccess()) {
            List<HangzhouMainEntity.AppsBean> list = new ArrayList<>();
            List<HangzhouMainEntity.AppsBean> subscribedList = new ArrayList<>();
            // Example: subscribe values [1, 0, 1] put items 0 and 2 in subscribedList and item 1
            // in list; any value other than 1 goes to the main grid.
            for (int i = 0; i < data.getData().size(); i++) {
                if (data.getData().get(i).getSubscribe() == 1) {
                    subscribedList.add(data.getData().get(i));
                } else {
                    list.add(data.getData().get(i));
                }
            }

            // Both grids are always replaced, so an empty result clears them.
            subscribedAdapter.replaceData(subscribedList);

            mAdapter.replaceData(list);

        }
    }

    @Override
    public void subscribeApp(BaseResult data) {
        refreshList(data);
    }

    @Override
    public void unSubscribeApp(BaseResult data) {
        refreshList(data);
    }

    /**
     * Success fetches the whole list again instead of moving the item locally; failure shows the
     * server message and leaves both grids unchanged.
     */
    private void refreshList(BaseResult data) {
        if (data.isSuccess()) {
            mPresenter.getAllAppList();
        } else {
            HToast.show(data.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the detail screen fetches again, which picks up any subscription change
        // made there.
        if (requestCode == REQUEST_CODE) {
            mPresenter.getAllAppList();
        }
    }
}
