/*
 * Plays a user's videos as a full-screen feed that moves one item at a time. launcher bundles the
 * start position, the list the caller already loaded, the user id and a type, and the router opens
 * this screen with them. initBundle restores these values, Dagger injects the presenter, and
 * loadData asks it for the dynamic or liked-content list by type. The result arrives in
 * handleYunWeiHangZhouData, which shows the launch list and scrolls to the start item on refresh,
 * and appends the new page on load-more. A scroll listener feeds the visible range to
 * ScrollCalculatorHelper, and the lifecycle methods pause, resume and release the shared
 * GSYVideoManager player.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.app.util.ScrollCalculatorHelper;
import com.telratec.di.component.yunweihangzhou.DaggerYunWeiHangzhouComponent;
import com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule;
import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.yunweihangzhou.YunWeiHangzhouPresenter;
import com.telratec.mvp.ui.news.adapter.YunWeiHangzhouListDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:云微杭州短视频页面
 */
public class UserVideoDetailActivity extends HBaseRecyclerViewActivity<YunWeiHangzhouPresenter> implements YunWeiHangZhouContract.View, YunWeiHangzhouListDetailAdapter.OnVideoItemElementClick {

    public static final long CRITICAL_DISTANCE = 800;//临界值

    private YunWeiHangzhouListDetailAdapter mAdapter;
    /**
     * Adapter position shown first; it is applied by scrollToPosition after the first refresh.
     */
    private int currentIndex;//传递过来的，当前是那个view

    ScrollCalculatorHelper scrollCalculatorHelper;

    /**
     * The list handed over at launch; on refresh the adapter is filled from this list rather than
     * from the response.
     */
    private List<YunWeiHangZhouEntity> yunWeiHangZhouEntities = new ArrayList<>();

    private String mType = "0";
    private String mUserId;

    /**
     * The list is cast to Serializable, so the caller's List implementation must be serializable
     * or this throws a ClassCastException.
     */
    public static void launcher(Context context, int currentIndex, List<YunWeiHangZhouEntity> data, String userId, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentIndex", currentIndex);
        bundle.putSerializable("data", (Serializable) data);
        bundle.putString("userId", userId);
        bundle.putString("type", type);
        PageSkip.startActivity(context, "/yunweihangzhou/UserVideoDetailActivity", bundle);
    }

    @Override
    protected boolean initBundle(Bundle savedInstanceState) {
        // Reads the same four keys launcher writes. With a null argument nothing is restored,
        // super is skipped and false is returned, which leaves mType at "0" and mUserId null.
        if (null != savedInstanceState) {
            currentIndex = savedInstanceState.getInt("currentIndex");
            yunWeiHangZhouEntities = (List<YunWeiHangZhouEntity>) savedInstanceState.getSerializable("data");
            mType = savedInstanceState.getString("type");
            mUserId = savedInstanceState.getString("userId");
            return super.initBundle(savedInstanceState);
        }
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to the module as the view and injects the presenter field through
        // the members injector.
        DaggerYunWeiHangzhouComponent.builder()
                .yunWeiHangzhouModule(new YunWeiHangzhouModule(this)).appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImmersionBar.with(this).init();
        // Example: a 1920 px screen at density 3 makes 180 dp equal 540 px, so halfWindow = 960 -
        // 540 = 420 and extraDistance = 960 + 540 = 1500. This band around the middle of the
        // screen is handed to the helper.
        final int halfWindow=CommonUtil.getScreenHeight(this)/2 - CommonUtil.dip2px(this, 180f);
        int extraDistance = CommonUtil.getScreenHeight(this)/2 + CommonUtil.dip2px(this, 180f);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, halfWindow, extraDistance);

        // The listener's constructor captures the layout manager and casts it to
        // LinearLayoutManager, so the listener is added here, after the recycler view is set up.
        mRecyclerView.addOnScrollListener(new RVOnScrollListener());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    /**
     * 进行加载数据
     */
    private void loadData() {
        // Type "1" and type "2" both request liked content; any other type requests nothing.
        if(mType.equals("0")){
            mPresenter.getDynamicList(mPage, mUserId);
        }else if(mType.equals("1")){
            mPresenter.getLikeContentList(mPage, mUserId);
        }else if(mType.equals("2")){
            mPresenter.getLikeContentList(mPage, mUserId);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        YunWeiHangZhouEntity item = mAdapter.getItem(position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadData();
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // PagerSnapHelper makes each fling settle on a single item, which gives the page-by-page
        // video swipe.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new YunWeiHangzhouListDetailAdapter();
        mAdapter.setOnVideoItemElementClick(this);
        return mAdapter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops both indicators, since either a refresh or a load-more may have been running.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    protected void onReadFirstNews(String channelId, String urlId) {
        ScoreAddParam scoreAddParam = new ScoreAddParam(this, 0);
        scoreAddParam.setNewsId(urlId);
    }
    @Override
    public void handleYunWeiHangZhouData(List<YunWeiHangZhouEntity> data) {
        // 4: hide the empty layout
        mEmptyLayout.setErrorType(4);

        // When the launch list is empty, nothing is added, even if the response has items.
        if (yunWeiHangZhouEntities.size() == 0) {
        } else {
            if (isRefresh) {
                // Example: 25 launched entries give 25 / 10 + 1 = 3 in integer division, so the
                // next load-more asks for page 3.
                mPage = yunWeiHangZhouEntities.size() / 10 + 1;
                mAdapter.replaceData(yunWeiHangZhouEntities);
                mRecyclerView.scrollToPosition(currentIndex);//滑动到指定位置
            } else {
                mAdapter.addData(data);
            }
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }


    @Override
    public boolean needFullScreen() {
        return true;
    }

    @Override
    public void onClick(int type, YunWeiHangZhouEntity entity) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video manager is shared across screens, so playback follows this screen's
        // visibility, and onDestroy releases every player.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_yun_wei_hang_zhou;
    }


    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // No divider, so the full-screen items sit edge to edge.
        return null;
    }


    @Override
    public void handleThumbResult(int zanzhu) {

    }

    /**
     * Forwards each scroll-state change and the visible item range to scrollCalculatorHelper.
     */
    class RVOnScrollListener extends RecyclerView.OnScrollListener {

        int firstVisibleItem, lastVisibleItem;
        private LinearLayoutManager layoutManager;

        /**
         * If mRecyclerView is null here, layoutManager stays null and onScrolled throws on
         * findFirstVisibleItemPosition.
         */
        public RVOnScrollListener() {
            if (mRecyclerView != null) {
                layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //获得recyclerView的滑动距离
            getScollYDistance();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
        }

        /**
         * 根据第一个可见条目估算纵向滑动距离
         *
         * @return
         */
        public int getScollYDistance() {
            // Assumes every item is as tall as the first visible one. Example: position 2, height
            // 1920 and top -300 give 2 * 1920 + 300 = 4140 px scrolled.
            if (layoutManager == null)
                return 0;
            int position = layoutManager.findFirstVisibleItemPosition();
            View firstVisiableChildView = layoutManager.findViewByPosition(position);
            if (firstVisiableChildView != null) {
                int itemHeight = firstVisiableChildView.getHeight();
                return (position) * itemHeight - firstVisiableChildView.getTop();
            }
            return 0;
        }
    }
}
