/*
 * Shows a refreshable, paged list of news items for one tag, with playback controls docked in
 * bottom_container. initData shows the controls and asks the presenter for page 1. Refresh and
 * load-more request mPage, and the presenter answers through handleSubSpecialData, showNoData and
 * hideLoading. Tapping an item opens it and may request a score; a type-0 success sets a per-user,
 * per-day flag. Tapping a voice button queues the list's voice-enabled items for playback.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerSpecialDetailComponent;
import com.telratec.di.module.news.SpecialDetailModule;
import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.speak.fragment.PlaybackControlsFragment;
import com.telratec.mvp.ui.speak.listener.OnItemVoiceBoradcastListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpecialSubActivity extends HBaseRecyclerViewActivity<SpecialDetailPresenter> implements SpecialDetailContract.View, OnItemVoiceBoradcastListener {
    /**
     * Read from the bundle in initBundle and passed unchanged to every getSpecialSub call.
     */
    private String tagId;
    private String title;
    /**
     * Created in getRecyclerAdapter and used by the click, voice and data handlers, so those need
     * getRecyclerAdapter to have run first.
     */
    private NewsListAdapter mAdapter;
    @BindView(R.id.bottom_container)
    FrameLayout mBottomContainer;
    /**
     * Stays null until the first showQuickControl(true); after that the same instance is shown or
     * hidden rather than added again.
     */
    private PlaybackControlsFragment mPlayFragment;


    /**
     * The keys "tagId" and "title" must match the ones initBundle reads.
     */
    public static void launcher(Context mContext, String mTagId, String mTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("tagId", mTagId);
        bundle.putString("title", mTitle);
        PageSkip.startActivity(mContext, "/news/specialsubActivity", bundle);
    }

    /**
     * 显示或者隐藏快捷控制view
     */
    protected void showQuickControl(boolean isShow) {
        // Each call opens a new transaction, and commitAllowingStateLoss lets it commit even after
        // the activity's state has been saved. A hide request before the fragment exists does
        // nothing.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isShow) {
            if (mPlayFragment == null) {
                mPlayFragment = PlaybackControlsFragment.initialize();
                ft.add(R.id.bottom_container, mPlayFragment).commitAllowingStateLoss();
            } else {
                ft.show(mPlayFragment).commitAllowingStateLoss();
            }
        } else {
            if (mPlayFragment != null) {
                ft.hide(mPlayFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Without a bundle it returns false and skips the base class; with one, a missing key
        // leaves tagId or title null.
        if (bundle != null) {
            tagId = bundle.getString("tagId");
            title = bundle.getString("title");
            return super.initBundle(bundle);
        } else {
            return false;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .specialDetailModule(new SpecialDetailModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mViewDivider.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.ic_common_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setTitle(title);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showQuickControl(true);
        // Page 1 is requested directly rather than through mPage.
        mPresenter.getSpecialSub(tagId, 1);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.size_1)
                .colorResId(R.color.all_transparent)
                .build();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_special_sub;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tapped item comes from mAdapter at that position; the score request is made after
        // navigation starts and only when isAppraiseFirstBlood returns true.
        SimpleNews mSimpleNews = mAdapter.getItem(position);
        NewsSkipUtils.skipToNewsPage(SpecialSubActivity.this, mSimpleNews);
        if (NewsListFilterUtils.isAppraiseFirstBlood(this, mSimpleNews))
            onReadFirstNews(HPUtils.getHPUserId(this), mSimpleNews.getId());
    }

    @Override
    public void onVoiceBoradcastClick(SimpleNews mSimpleNews) {
        // Builds a playlist of voice-enabled items in list order and finds where the tapped item
        // sits in it. Example: for items A (voice), B (no voice), C (voice) and a tap on C, auto
        // ends as [A, C] and nIndex as 1. nIndex is set after the add, so if the tapped item is
        // not voice-enabled it takes the index of the last voice item before it, or stays -1 when
        // there is none.
        List<SimpleNews> auto = new ArrayList<>();
        List<AdvNews> advNewsList = mAdapter.getData();
        int nIndex = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SimpleNews simpleNews = advNewsList.get(i);
            if (simpleNews != null && simpleNews.isShowVoice()) {
                auto.add(simpleNews);
            }
            if (nIndex == -1 && simpleNews.equals(mSimpleNews))
                nIndex = auto.size() - 1;
        }
        mBottomContainer.setVisibility(View.VISIBLE);
        MusicUtils.playAll(this, auto, nIndex);
        NewsSkipUtils.skipToNewsSpeechDetail(this, mSimpleNews);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // mPage is read after super.onRefresh returns, so the request uses whatever page the base
        // class has set; onLoadMore works the same way.
        mPresenter.getSpecialSub(tagId, mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.getSpecialSub(tagId, mPage);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new NewsListAdapter();
        mAdapter.setOnItemVoiceBoradcastListener(this);
        return mAdapter;
    }

    /**
     * ************************************** override method **************************************
     */

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void handleAppConfig(GappConfigEntity gappConfigEntity) {
    }

    @Override
    public void handleLeaderSpecialDetailData(BaseResult<List<AdvNews>> listBaseEntity) {
    }

    @Override
    public void handleSubSpecialData(List<SpecialDetailItemEntity> list) {
        // Error type 4 is set first on every response and changes to 5 only when a refresh brings
        // nothing and the list is still empty. A refresh replaces all items and a load-more
        // appends; an empty load-more keeps the items and toasts no-more-data.
        mEmptyLayout.setErrorType(4);
        if (list != null && list.size() != 0) {
            if (isRefresh)
                mAdapter.replaceData(list);
            else
                mAdapter.addData(list);
        } else {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0)
                    mEmptyLayout.setErrorType(5);
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        }
    }

    @Override
    public void handleSpecialDetailData(SpecialDetailResult<List<SpecialDetailItemEntity>> detailResult) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showNoData(String msg) {
        // With nothing on screen the empty layout takes error type 1, plus msg when non-empty;
        // with items shown they stay, and msg, or the network-error text when msg is null, is
        // toasted.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(msg))
                mEmptyLayout.setErrorMessage(msg);
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(msg == null ? getString(R.string.tips_net_error) : msg);
        }
    }


    @Override
    public void hideLoading() {
        // Both are finished because this one callback ends refresh and load-more alike.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void handleAddScoreResult(BaseResult baseResult, int type) {
        // Type 0 is what onReadFirstNews sends. On success the key joins "dayFirstNews", today's
        // date as yy_MM_dd and the user id, so the flag is per user per day; a non-empty server
        // message is toasted.
        if (type == 0 && baseResult.isSuccess()) {
            DataHelper.setBooleanSF(this, "dayFirstNews" + TimeUtils
                    .getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(this), true);
            if (!TextUtils.isEmpty(baseResult.getMessage()))
                FontSongToast.showShort(baseResult.getMessage());
        }
    }
    protected void onReadFirstNews(String uid, String cid) {
        // Only cid is used; the presenter's answer arrives in handleAddScoreResult with type 0.
        ScoreAddParam scoreAddParam = new ScoreAddParam(this, 0);
        scoreAddParam.setNewsId(cid);
        mPresenter.tigger(this, scoreAddParam);
    }
}
