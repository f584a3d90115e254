/*
 * Shows the service tab: a horizontal strip of paper channels, carried as a list header, above a
 * vertical list of grouped function items. initData and each refresh call hpService on the
 * presenter. Results are handled in handleHpFunctions, which replaces or appends both lists
 * according to the inherited isRefresh flag and attaches the header only once there is header
 * data. Clicks from either list share one 600 ms debounce and go to HpServiceSkipUtil, which can
 * call back through mScoreMallCallBack to request a score-mall URL that handleScoreMallUrl opens
 * in a web detail screen. onResume and onPause mark the time on screen for StatisticsUtil.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HpServiceSkipUtil;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.di.component.hpservice.DaggerHpServiceComponent;
import com.telratec.di.module.hpservice.HpServiceModule;
import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.hpservice.GroupedChannelEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.hpservice.HpServicePresenter;
import com.telratec.mvp.ui.hpservice.adapter.GroupFunctionAdapter;
import com.telratec.mvp.ui.hpservice.adapter.PapersAdapter;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class HpServiceRecycViewFragment extends HBaseRecyclerViewFragment<HpServicePresenter> implements HpServiceContract.View, GroupFunctionAdapter.OnGroupItemClickListener {

    /**
     * Lives inside mHeaderView, not in the fragment's own layout, so it only becomes visible once
     * the header is attached to mAdapter.
     */
    RecyclerView mPaperRecyclerView;

    /**
     * Assigned in getRecyclerAdapter next to the main adapter, so it is null until the base class
     * has asked for the main adapter.
     */
    BaseQuickAdapter mPaperAdapter;//报纸

    /**
     * Inflated once in initWidget and reused; handleHpFunctions attaches it to mAdapter only when
     * the header list has items.
     */
    View mHeaderView;//头部视图

    public static HpServiceRecycViewFragment newInstance() {
        HpServiceRecycViewFragment fragment = new HpServiceRecycViewFragment();
        return fragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHpServiceComponent
                .builder()
                .appComponent(appComponent)
                .hpServiceModule(new HpServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // The cast requires the title bar's parent to be a RelativeLayout; dp2px turns 25 dp into
        // pixels for the screen density, e.g. 75 px at density 3.0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleBar.getLayoutParams();
        layoutParams.topMargin = ConvertUtils.dp2px(25);
        mTitleBar.setLayoutParams(layoutParams);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(R.string.page_title_index_hpservice);
        mTitleBar.getTitle().setTextSize(16);
        mTitleBar.getTitle().setTextColor(getResources().getColor(R.color.main_black_txt_color));
        setRecylerMode(RecyclerMode.NONE);

        mEmptyLayout.setNoDataContent(getString(R.string.no_data_hp_service));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);

        mEmptyLayout.setErrorType(2);

        mViewDivider.setVisibility(View.VISIBLE);



        // Inflated with no parent, so it stays detached until addHeaderView is called in
        // handleHpFunctions.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.recycer_header_hp_service, null);
        mPaperRecyclerView = mHeaderView.findViewById(R.id.headerRecyclerView);
        // Depends on getRecyclerAdapter having already run, because that is where mPaperAdapter is
        // created; otherwise the next line would throw a NullPointerException.
        initPaparRecycerView();
        mPaperAdapter.setOnItemClickListener(this);//头部报纸列表的点击回调到本类
        // The plain item listener is removed from the main list so its taps arrive only through
        // onGroupItemClick; the cast below holds only because getRecyclerAdapter returns a
        // GroupFunctionAdapter.
        mAdapter.setOnItemClickListener(null);

        //分组功能项的点击回调到本类
        ((GroupFunctionAdapter) mAdapter).setOnGroupItemClickListener(this);

    }


    private void initPaparRecycerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mPaperRecyclerView.setAdapter(mPaperAdapter);
        mPaperRecyclerView.setLayoutManager(layoutManager);
        mPaperRecyclerView.addItemDecoration(createPaperItemDecoration());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First load of both lists; later loads come from onRefresh.
        mPresenter.hpService(mContext);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends whichever animation the current request started, as chosen by the inherited
        // isRefresh flag.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // The error state replaces the page only when both lists are empty; otherwise the content
        // stays and the message becomes a toast, falling back to the network-error text when
        // message is null. An empty but non-null message is toasted as is.
        if (mAdapter.getItemCount() == 0 && mPaperAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here instead of reaching startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The paper adapter is created here as a side effect, which is what makes it available to
        // initPaparRecycerView.
        mPaperAdapter = new PapersAdapter(mContext);
        return new GroupFunctionAdapter(mContext);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        // super.onRefresh runs first so the base class can update its refresh state before the
        // request goes out.
        mPresenter.hpService(mContext);
    }

    @Override
    public void handleHpFunctions(List<ChannelEntity> list, List<GroupedChannelEntity> functionList) {

        // Every response first sets error type 4, the value showMessage uses when content is
        // present, so any earlier error display is replaced before the cases below run.
        mEmptyLayout.setErrorType(4);
        boolean emptyHeader = list == null || list.size() == 0;
        boolean emptyBody = functionList == null || functionList.size() == 0;

        // With both lists empty nothing is cleared: a refresh on an empty list switches to type 5,
        // and any other call only shows the no-more-data toast.
        if (emptyHeader && emptyBody) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            if(!emptyHeader){
                // The header is added at most once and never removed here, so a later refresh with
                // no header items leaves it attached with an emptied strip.
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    mAdapter.addHeaderView(mHeaderView);
                }
            }

            // Null lists become empty ones so replaceData and addData always receive a list; e.g.
            // on refresh with list null and three groups, the strip is cleared and the three
            // groups are shown.
            if (list == null) {
                list = new ArrayList<>();
            }
            if (functionList == null) {
                functionList = new ArrayList<>();
            }
            if (isRefresh){
                mAdapter.replaceData(functionList);
                mPaperAdapter.replaceData(list);
            } else {
                mAdapter.addData(functionList);
                mPaperAdapter.addData(list);
            }
        }
    }

    @Override
    public void handleHpFunctionsNew(List<ChannelEntity> mData, List<ChannelEntity> mFunctionList) {

    }

    @Override
    public void handleHangyouquanList(List<HangyouquanEntity> data) {

    }

    @Override
    public void handleHangxiaojiaList(List<YunWeiHangZhouEntity> data) {

    }

    @Override
    public void handleScoreMallUrl(String url) {
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            WapDetailParams params = new WapDetailParams();
            params.setUrl(url);
            params.setTitle(getString(R.string.user_center_score_mall));
            params.setShowBottomNav(false);
            params.setShowTitle(true);
            params.setShowShare(false);
            params.setScoreMall(true);
            params.setFromService(true);

            WapDetailActivity.launcher(mContext, params);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Puts a transparent gap of size_10 between the rows of the main list.
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.size_10)
                .colorResId(R.color.transparent)
                .build();
    }

    /**
     * Puts a transparent gap of size_10 between items of the horizontal paper strip.
     */
    protected RecyclerView.ItemDecoration createPaperItemDecoration() {
        return new VerticalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.size_10)
                .colorResId(R.color.transparent)
                .build();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 积分商城地址请求回调
     */
    private HpServiceSkipUtil.IScoreMallCallBack mScoreMallCallBack = new HpServiceSkipUtil.IScoreMallCallBack() {
        @Override
        public void requestDuiBaUrl() {
            // Runs when HpServiceSkipUtil.skip asks for the score-mall URL; handleScoreMallUrl is
            // the entry point on this view for the returned URL.
            mPresenter.getScoreMallUrl(mContext,null);
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_service;
    }

    /**
     * Time of the last accepted click, shared by the header and group click paths; with one click
     * accepted at t=1000 ms, a click at 1400 is ignored (400 < 600) and one at 1700 is accepted.
     * Ignored clicks do not move this value.
     */
    long mLastClick = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // super.onItemClick runs before the debounce check, so the base handling happens even for
        // clicks that are then ignored.
        super.onItemClick(adapter, view, position);
        long now = System.currentTimeMillis();
        if(now - mLastClick < 600){
            return;
        }
        mLastClick = now;
        ChannelEntity item = (ChannelEntity) adapter.getItem(position);
        // instanceof is false for a null item, so an empty position is skipped.
        if(item instanceof  ChannelEntity){
            HpServiceSkipUtil.skip(mContext,item,mScoreMallCallBack);
        }
    }

    @Override
    public void onGroupItemClick(int groupPosition, int itemPosition, ChannelEntity entity, View view) {
        // Uses the same 600 ms window and shared mLastClick as onItemClick, so a header tap also
        // blocks a group tap that follows too soon.
        long now = System.currentTimeMillis();
        if(now - mLastClick < 600){
            return;
        }
        mLastClick = now;
        HpServiceSkipUtil.skip(mContext, entity,mScoreMallCallBack);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with the false call in onPause to mark when the service tab is in the foreground.
        StatisticsUtil.getInstance().duringService(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtil.getInstance().duringService(false);
    }
}
