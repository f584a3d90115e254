/*
 * Shows a swipeable vertical list of YunWeiHangZhouEntity video items, one per screen, opened at
 * the index the caller passed. launcher packs the list, start index and type into a bundle;
 * initBundle restores them and Dagger injects the presenter. loadData picks one of two presenter
 * queries by type, both paged by the base class's mPage. On refresh the list handed in at launch
 * is shown, and load-more appends server results. A scroll listener feeds visible positions to
 * ScrollCalculatorHelper, and lifecycle methods pause, resume and release GSYVideoManager
 * playback.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/news/YunWeiHangZhouActivity")
public class YunWeiHangZhouActivity extends HBaseRecyclerViewActivity<YunWeiHangzhouPresenter> implements YunWeiHangZhouContract.View, YunWeiHangzhouListDetailAdapter.OnVideoItemElementClick {

    private YunWeiHangzhouListDetailAdapter mAdapter;
    public static final long CRITICAL_DISTANCE = 800;
    ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * Replaced in initBundle by the list unpacked from the bundle.
     */
    private List<YunWeiHangZhouEntity> yunWeiHangZhouEntities = new ArrayList<>();
    private int currentIndex;
    /**
     * "0" selects getFollowUserContentList and any other value getYunWeiHangzhou. Bundle.getString
     * returns null for an absent key, and loadData would then throw on equals.
     */
    private String mType = "0";

    /**
     * The list must be Serializable at runtime, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static void launcher(Context context, int currentIndex, List<YunWeiHangZhouEntity> list, String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) list);
        bundle.putInt("currentIndex", currentIndex);
        bundle.putString("type", type);
        PageSkip.startActivity(context, "/news/YunWeiHangZhouActivity", bundle);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With no bundle this returns false without calling the base method.
        if (bundle != null) {
            currentIndex = bundle.getInt("currentIndex");
            yunWeiHangZhouEntities = (List<YunWeiHangZhouEntity>) bundle.getSerializable("data");
            mType = bundle.getString("type");
            return super.initBundle(bundle);
        } else
            return false;
    }

    @Override
    public boolean needFullScreen() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this view, and inject fills mPresenter, which loadData uses directly.
        DaggerYunWeiHangzhouComponent
                .builder()
                .yunWeiHangzhouModule(new YunWeiHangzhouModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_yun_wei_hang_zhou;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        ImmersionBar.with(this).init();
        // Marks a band 180 dp above and below the screen centre. On a 1920 px screen at density 3,
        // 180 dp is 540 px, so the band runs from 420 to 1500.
        int firstTop = CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 180);
        int firstBottom = CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this, 180);
        // The helper is given the player view's id and the band computed above.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, firstTop, firstBottom);
        mRecyclerView.addOnScrollListener(new RVOnScrollListener());

    }


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        loadData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        YunWeiHangZhouEntity entity = mAdapter.getItem(position);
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

    /**
     * Both queries use the base class's mPage, which handleYunWeiHangZhouData resets on refresh.
     */
    private void loadData() {
        if (mType.equals("0")) {
            mPresenter.getFollowUserContentList(mPage);
        } else {
            mPresenter.getYunWeiHangzhou(mPage);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are finished because either a refresh or a load-more may have started
        // the request.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(String message) {

    }

    protected void onReadFirstNews(String title, String id) {
        ScoreAddParam mImageScoreParam = new ScoreAddParam(this, 0);
        mImageScoreParam.setNewsId(id);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The snap helper is attached where the adapter is made, so each fling settles on one
        // item.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mAdapter = new YunWeiHangzhouListDetailAdapter();
        mAdapter.setOnVideoItemElementClick(this);
        return mAdapter;
    }


    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Returning null leaves the list without dividers.
        return null;
    }

    @Override
    public void handleYunWeiHangZhouData(List<YunWeiHangZhouEntity> info) {
        mEmptyLayout.setErrorType(4);
        // When the list passed at launch is empty, nothing is shown, even for load-more results.
        if (yunWeiHangZhouEntities.size() == 0) {
            return;
        }
        // Refresh shows the launch list, not the query result, and jumps to the launch index.
        // mPage assumes ten items per page: 25 items give 25 / 10 + 1 = 3.
        if (isRefresh) {
            mPage = yunWeiHangZhouEntities.size() / 10 + 1;
            mAdapter.replaceData(yunWeiHangZhouEntities);
            mRecyclerView.scrollToPosition(currentIndex);
        } else {
            // Load-more appends the server page after the items already shown.
            mAdapter.addData(info);
        }
    }

    @Override
    public void onClick(int type, YunWeiHangZhouEntity entity) {
    }


    @Override
    public void handleThumbResult(int position) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: paused here, resumed in onResume, released in
        // onDestroy.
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


    /**
     * Turns RecyclerView scroll events into visible-position updates for scrollCalculatorHelper.
     */
    class RVOnScrollListener extends RecyclerView.OnScrollListener {
        private LinearLayoutManager layoutManager;
        int firstVisibleItem;
        int lastVisibleItem;

        /**
         * The layout manager is captured once, so the listener must be created after the
         * RecyclerView has one; onScrolled uses it with no null check.
         */
        public RVOnScrollListener() {
            if (mRecyclerView != null) {
                layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Scroll state changes go to the helper unchanged.
            scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            getScollYDistance();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // The first and last visible positions from the layout manager go to the helper on
            // every scroll step.
            scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
        }

        /**
         * Assumes all items have equal height. At position 2, with a height of 1000 and a top of
         * -300, it returns 2 * 1000 + 300 = 2300.
         */
        public int getScollYDistance() {
            if (layoutManager == null)
                return 0;
            int position = layoutManager.findFirstVisibleItemPosition();
            View firstVisiableChildView = layoutManager.findViewByPosition(position);
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }
    }
}
