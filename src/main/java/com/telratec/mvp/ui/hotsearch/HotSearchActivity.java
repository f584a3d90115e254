/*
 * Shows a ranked list of hot-search news under a fixed full-width header image. The presenter's
 * getHotSearchList is called on start, on pull-down and on load-more. handleHotSearchListData
 * numbers the non-pinned items and replaces the adapter's list. Tapping an item requests reading
 * points through the presenter, and handleAddScoreResult stores the day's flag and shows the
 * returned message. The two launcher methods open routes by path through PageSkip: one with no
 * extras, one with a bundle and a request code.
 */
package com.telratec.mvp.ui.hotsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerHotSearchListComponent;
import com.telratec.di.module.news.HotSearchListModule;
import com.telratec.mvp.contract.news.HotSearchListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.HotSearchNewsEntity;
import com.telratec.mvp.model.entity.news.OnEventOrderPosition;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.HotSearchListPresenter;
import com.telratec.mvp.ui.hotsearch.adapter.HotSearchNewsListAdapter;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.Date;
import java.util.List;

public class HotSearchActivity extends HBaseRecyclerViewActivity<HotSearchListPresenter> implements HotSearchListContract.View {
    /**
     * Adapter created in getRecyclerAdapter. initWidget and handleHotSearchListData use it, so
     * getRecyclerAdapter must already have run.
     */
    private HotSearchNewsListAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static void launcher(Context context) {
        PageSkip.startActivity(context, "/hangzhou/HotSearchList");
    }

    /**
     * Puts appsBean into a bundle, adds the order position only when it is non-null, and starts
     * the hangzhouAccountDetail route for a result with request code 200.
     */
    public static void launcher(Context context, HangzhouMainEntity.AppsBean appsBean, OnEventOrderPosition onEventOrderPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("appsBean", appsBean);
        if (onEventOrderPosition != null) {
            bundle.putSerializable("OnEventOrderPosition", onEventOrderPosition);
        }
        PageSkip.startActivityForResult(context, "/hangzhou/hangzhouAccountDetail", bundle, 200);
    }

    @Override
    public void handleHotSearchListData(BaseResult<List<SimpleNews>> result) {
        if (result != null && result.isSuccess()) {
            // Null or empty data returns early, so the list keeps whatever it showed before.
            if (result.getData() == null || result.getData().size()==0) {
                return;
            }
            List<SimpleNews> data=result.getData();
            // 置顶条目不参与排名
            int count=1;
            for (int i = 0; i < data.size(); i++) {
                if(data.get(i).getIsTop()==0) {
                    data.get(i).setRank(count);
                    count++;
                }
            }
            // replaceData swaps in the whole list, so each reload shows the new list instead of
            // adding to it.
            mAdapter.replaceData(data);
        }
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ImmersionBar.with(this).addTag("PicAndColor").init();
        ImageView ivTopHot=new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header spans the screen width and is 220dp high. FIT_XY stretches the image to
        // exactly that box.
        params.width= UiUtils.getScreenWidth(this);
        params.height=UiUtils.dip2px(this,220);
        ivTopHot.setLayoutParams(params);
        ivTopHot.setImageResource(R.drawable.icon_hot_search_top);
        ivTopHot.setScaleType(ImageView.ScaleType.FIT_XY);
        // getRecyclerAdapter must already have set mAdapter here, or this line throws
        // NullPointerException.
        mAdapter.addHeaderView(ivTopHot);
        setRecylerMode(RecyclerMode.TOP);
        // Registers this activity on the ButterKnife-bound layout so that pulling down calls
        // onRefresh.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getHotSearchList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mPresenter.getHotSearchList();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more sends the same request with no page argument, and the reply replaces the list,
        // so it reloads rather than appends.
        mPresenter.getHotSearchList();

    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHotSearchListComponent.builder()
                .appComponent(appComponent)
                .hotSearchListModule(new HotSearchListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter =new HotSearchNewsListAdapter();

        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Items are cast to SimpleNews, and only the id is used to request points.
        SimpleNews bean = (SimpleNews) adapter.getItem(position);
        onReadFirstNews(HPUtils.getHPUserId(this), bean.getId());

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void handleAddScoreResult(BaseResult scoreResult, int caseCode) {
        // Only case code 0, the code given to ScoreAddParam in onReadFirstNews, is handled.
        if (caseCode == 0) {
            if (scoreResult.isSuccess()) {
                // Flag keyed by the current date as yy_MM_dd, so each day gets its own key.
                DataHelper.setBooleanSF(this, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd"), true);
                if (!TextUtils.isEmpty(scoreResult.getMessage())) {
                    FontSongToast.showShort(scoreResult.getMessage());
                }
            }
        }
    }

    /**
     * 阅读新闻后请求积分
     */
    protected void onReadFirstNews(String userId, String newsId) {
        ScoreAddParam params = new ScoreAddParam(this, 0);
        params.setNewsId(newsId);
        mPresenter.tigger(this, params);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_hot_search;
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // isRefresh picks which indicator to stop: the pull-down one after a refresh, the
        // load-more one otherwise.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
