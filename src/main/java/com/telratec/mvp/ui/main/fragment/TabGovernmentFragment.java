/*
 * Shows a refreshable, paged list of government news with optional header bars. initWidget builds
 * both header views and requests page 1 from GoverPresenter; refresh and load-more request mPage
 * as the base class leaves it. handleGoverListlData rebuilds headers and list on refresh, appends
 * on load-more, and uses the result's hasMore flag to enable or disable further loading. Tapping a
 * SimpleNews item opens it and asks the presenter for a reading score; handleAddScoreResult stores
 * the outcome as a per-day, per-user flag.
 */
package com.telratec.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.di.component.news.DaggerGoverComponent;
import com.telratec.di.module.main.GoverModule;
import com.telratec.mvp.contract.news.GoverContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.FocusTag;
import com.telratec.mvp.model.entity.main.GoverItemNews;
import com.telratec.mvp.model.entity.main.GovernmentMainEntity;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.main.GoverPresenter;
import com.telratec.mvp.ui.main.adapter.GoverAdapter;
import com.telratec.mvp.ui.news.activity.GovAccountsListActivity;
import com.telratec.mvp.ui.news.activity.GovernDetailActivity;
import com.telratec.mvp.ui.news.widget.FocusTagBar;
import com.telratec.mvp.ui.news.widget.GovernmentAffairsBar;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.smartheader.SmartSchoolHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.Date;
import java.util.List;

/**
 * 政务tab
 *
 */

public class TabGovernmentFragment extends HBaseRecyclerViewFragment<GoverPresenter>
        implements GoverContract.View {

    /**
     * Assigned in getRecyclerAdapter; the other methods use it after the base class has called
     * that method.
     */
    GoverAdapter mAdapter;
    /**
     * Built once in initWidget and reused; each refresh removes all headers and adds these same
     * instances back.
     */
    private GovernmentAffairsBar governmentAffairsBar;
    private FocusTagBar focusTagBar;

    public TabGovernmentFragment() {
    }

    public static TabGovernmentFragment getInstance() {
        TabGovernmentFragment fragment = new TabGovernmentFragment();
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new GoverAdapter();
        return mAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGoverComponent
                .builder()
                .appComponent(appComponent)
                .goverModule(new GoverModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mRefreshLayout.setRefreshHeader(new SmartSchoolHeader(mContext).setPrimaryColor(getResources().getColor(R.color.window_bg)));

        governmentAffairsBar = new GovernmentAffairsBar(mContext);
        // The bar's show-all action opens the list of government accounts.
        governmentAffairsBar.setOnSkipAllEventListener(new GovernmentAffairsBar.OnSkipAllEventListener() {
            @Override
            public void onSkipAllEvent() {
                GovAccountsListActivity.launcher(mContext);
            }
        });
        governmentAffairsBar.setOnItemClickListener(new GovernmentAffairsBar.OnBarItemClickListener() {
            @Override
            public void onItemClick(GovernmentNumber governmentNumber, int position) {
                //打开部门
                GovernDetailActivity.launcher(mContext, governmentNumber.getId());

            }
        });
        // Created up front but only added as a header when a refresh returns focus tags.
        focusTagBar = new FocusTagBar(getLifecycleActivity());
        /***************请求网络************/
        mPresenter.getGoverData(1);


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Items that are not SimpleNews are ignored here, so they neither navigate nor request a
        // score.
        Object obj = adapter.getItem(position);
        if (obj instanceof SimpleNews) {
            NewsSkipUtils.skipToNewsPage(mContext, ((SimpleNews) obj));
            onReadFirstNews(HPUtils.getHPUserId(mContext), ((SimpleNews) obj).getId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The request uses mPage as set by the base class's onRefresh.
        super.onRefresh(refreshLayout);
        /***************请求网络************/
        mPresenter.getGoverData(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        /***************请求网络************/
        mPresenter.getGoverData(mPage);
    }

    @Override
    public void handleGoverListlData(BaseResult<GovernmentMainEntity> result) {
        // Null or failed results change neither list nor headers; hideLoading still stops the
        // indicator.
        if (result != null) {
            if (result.isSuccess()) {
                if(result.isHasMore()){
                    mRefreshLayout.setEnableLoadMore(true);
                }else {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            GovernmentMainEntity governmentMainEntity = result.getData();
            List<GoverItemNews> topGaNews = governmentMainEntity.getTopGaNews();
            List<GoverItemNews> gaNewsList = governmentMainEntity.getGaNewsList();
            List<GovernmentNumber> governmentNumbers = governmentMainEntity.getGaChannel();
            List<FocusTag>  focusTags = governmentMainEntity.getGaFocus();
                // On refresh the headers are rebuilt in a fixed order: channel bar first, focus
                // bar second, each added only when its list is non-empty.
                if (isRefresh) {
                    mAdapter.removeAllHeaderView();
                    if (governmentNumbers != null && governmentNumbers.size() > 0){
                        mAdapter.addHeaderView(governmentAffairsBar);
                        governmentAffairsBar.bindGovernmentDatas(governmentNumbers);}
                    if (focusTags != null && focusTags.size() > 0) {
                        mAdapter.addHeaderView(focusTagBar);
                        focusTagBar.replaceData(focusTags);
                    }
                    // When both news lists are empty, replaceDatas is skipped and the items
                    // already shown stay.
                    if ((topGaNews != null && topGaNews.size() > 0) || (gaNewsList != null && gaNewsList.size() > 0)) {
                        mAdapter.replaceDatas(null, topGaNews, gaNewsList);
                    }
                } else {
                    // Load-more only appends gaNewsList; top news, channels and focus tags are
                    // applied only on refresh.
                    mAdapter.addData(gaNewsList);
                }
            }

        }
    }

    @Override
    public void hideLoading() {
        // isRefresh decides which indicator is stopped, refresh header or load-more footer.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleAddScoreResult(BaseResult baseResult, int popupShowLocation) {
        // Only popup location 0 is handled. The flag key joins "dayFirstNews", the current date as
        // yy_MM_dd and the user id, so each day and each user gets a separate key.
        if (popupShowLocation == 0) {
            if (baseResult.isSuccess()) {
                DataHelper.setBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext), true);
                // The server message is shown only when it is non-empty.
                if (!TextUtils.isEmpty(baseResult.getMessage())) {
                    FontSongToast.showShort(baseResult.getMessage());
                }
            }
        }
    }

    /**
     * Does nothing without a user id. Otherwise it builds a ScoreAddParam with type 0 for the
     * article and passes it to the presenter's tigger; the answer returns through
     * handleAddScoreResult.
     */
    protected void onReadFirstNews(String userId, String articleId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        DataHelper.getBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext));
        ScoreAddParam scoreParam = new ScoreAddParam(mContext, 0);
        scoreParam.setNewsId(articleId);
        mPresenter.tigger(mContext, scoreParam);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {

    }


}
