/*
 * Fragment screen that shows a row of papers, a list of service functions (the
 * ServiceFunctionAdapter handed to the base class), a two-column Hangyouquan grid and a paged
 * Tuijian list of YunWeiHangZhouEntity items. The adapters are built in getRecyclerAdapter and
 * attached in initWidget. initData and onRefresh request all three data sets, while onLoadMore
 * requests only the next Tuijian page. Results arrive through the handle* methods, which read the
 * shared isRefresh flag and mPage to decide whether to replace items, append them, hide a section
 * or show a toast. Taps on ChannelEntity items are debounced and passed to HpServiceSkipUtil,
 * which can call back to fetch a score mall URL that opens in WapDetailActivity.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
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
import com.telratec.mvp.ui.hangxiaojia.HangxiaojiaActivity;
import com.telratec.mvp.ui.hangxiaojia.adapter.ServiceFunctionAdapter;
import com.telratec.mvp.ui.hpservice.adapter.HangyouquanAdapter;
import com.telratec.mvp.ui.hpservice.adapter.PapersAdapter;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.adapter.UserDynamicsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class HangxiaojiaFragment extends HBaseRecyclerViewFragment<HpServicePresenter> implements HpServiceContract.View {

    @BindView(R.id.clHangyouquan)
    ConstraintLayout clHangyouquan;
    @BindView(R.id.rvHangyouquan)
    RecyclerView rvHangyouquan;
    @BindView(R.id.clTuijian)
    ConstraintLayout clTuijian;
    @BindView(R.id.rvTuijian)
    RecyclerView rvTuijian;
    @BindView(R.id.rvPager)
    RecyclerView rvPager;

    //横向报纸
    BaseQuickAdapter mPaperAdapter;
    //航优圈
    HangyouquanAdapter mHangyouquanAdapter;
    //用户动态
    UserDynamicsAdapter mUserDynamicsAdapter;

    /**
     * Passed to HpServiceSkipUtil.skip on each accepted tap. When the util calls requestDuiBaUrl,
     * the presenter is asked for the score mall URL with a null second argument, and a non-empty
     * URL arriving in handleScoreMallUrl opens the web page.
     */
    private HpServiceSkipUtil.IScoreMallCallBack mScoreMallCallBack = new HpServiceSkipUtil.IScoreMallCallBack() {
        @Override
        public void requestDuiBaUrl() {
            mPresenter.getScoreMallUrl(mContext, null);
        }
    };

    /**
     * Creates the fragment with no arguments bundle, because all of its data is fetched in
     * initData.
     */
    public static HangxiaojiaFragment newInstance() {
        HangxiaojiaFragment fragment = new HangxiaojiaFragment();
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_hangxiaojia;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the HpService component with this fragment as the view and injects it, which sets
        // mPresenter. Every presenter call below depends on this having run first.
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
        // The Hangyouquan header text opens HangxiaojiaActivity with 0 as its second argument.
        findViewById(R.id.tvHangyouquan).setOnClickListener(view -> HangxiaojiaActivity.Companion.actionStart(getLifecycleActivity(), 0));

        // The cast assumes the title bar sits in a RelativeLayout; any other parent throws
        // ClassCastException. The 25dp margin only matters if something makes the bar visible
        // again, since it is hidden just below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleBar.getLayoutParams();
        layoutParams.topMargin = ConvertUtils.dp2px(25);
        mTitleBar.setLayoutParams(layoutParams);
        mTitleBar.setVisibility(View.GONE);

        // Relies on getRecyclerAdapter having already created mPaperAdapter, mHangyouquanAdapter
        // and mUserDynamicsAdapter. Otherwise the lists receive null adapters and the listener
        // call below throws NullPointerException.
        initPaparRecycerView();

        // Both the paper list and the service list report taps to onItemClick, but the Hangyouquan
        // and Tuijian adapters get no listener here.
        mPaperAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    private void initPaparRecycerView() {
        //报纸
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The base class's main list is laid out horizontally too, with the same transparent gap
        // between items.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(
                createPaperItemDecoration()
        );

        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPager.setAdapter(mPaperAdapter);
        rvPager.setLayoutManager(mLinearLayoutManager1);
        rvPager.addItemDecoration(
                createPaperItemDecoration()
        );

        //航优圈
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        rvHangyouquan.setAdapter(mHangyouquanAdapter);
        rvHangyouquan.setLayoutManager(mGridLayoutManager);

        rvTuijian.setAdapter(mUserDynamicsAdapter);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Three independent requests: services and papers, the Hangyouquan list, and the current
        // page of the Tuijian list with the fixed string 60001.
        mPresenter.hpService(mContext);
        mPresenter.hangyouquanList(mContext);
        mPresenter.hangxiaojiaList(mContext, mPage, "60001");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // isRefresh tells which gesture started the load, so only that gesture's animation is
        // finished.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // The full-page error state is used only when both the service list and the paper list are
        // empty. With any content on screen the error layout gets type 4 and the message goes to a
        // toast instead, falling back to tips_net_error when message is null.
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
        // A null intent fails here, before UiUtils is reached.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Creates all four adapters at once. The three kept in fields are used by
        // initPaparRecycerView, and the returned ServiceFunctionAdapter is the one handed back to
        // the base class.
        mPaperAdapter = new PapersAdapter(mContext);
        mHangyouquanAdapter = new HangyouquanAdapter(mContext);
        mUserDynamicsAdapter = new UserDynamicsAdapter(HPUtils.getHPUserId(mContext), "2");
        return new ServiceFunctionAdapter(mContext);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads every section, as initData does, using mPage as the base class leaves it after
        // super.onRefresh.
        super.onRefresh(refreshLayout);
        mPresenter.hpService(mContext);
        mPresenter.hangyouquanList(mContext);
        mPresenter.hangxiaojiaList(mContext, mPage, "60001");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Paging covers only the Tuijian list, so papers, services and Hangyouquan are not fetched
        // again.
        mPresenter.hangxiaojiaList(mContext, mPage, "60001");
    }

    @Override
    public void handleHpFunctions(List<ChannelEntity> list1, List<GroupedChannelEntity> serviceEntities) {
    }

    @Override
    public void handleHpFunctionsNew(List<ChannelEntity> papers, List<ChannelEntity> serviceEntities) {
        mEmptyLayout.setErrorType(4);
        // An empty list and a null list are treated the same way.
        boolean isPaperNull = papers == null || papers.size() == 0;
        boolean isServiceNull = serviceEntities == null || serviceEntities.size() == 0;
        // With nothing in either list, a refresh shows error type 5 only when the service list on
        // screen is already empty, so earlier items survive an empty reload. During load-more the
        // user gets the no-more-data toast instead.
        if (isPaperNull && isServiceNull) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            // Items are applied only on refresh, so a non-empty result during load-more changes
            // nothing here. A null list next to a non-empty one becomes an empty list and clears
            // that adapter. For example, null papers with three services leaves the paper row
            // empty and shows the three services.
            if (isRefresh) {
                mAdapter.replaceData(serviceEntities == null ? new ArrayList<ChannelEntity>() : serviceEntities);
                mPaperAdapter.replaceData(papers == null ? new ArrayList<ChannelEntity>() : papers);
            }
        }
    }

    @Override
    public void handleScoreMallUrl(String url) {
        // A null or empty URL opens nothing. Otherwise the page opens with its title shown, share
        // and bottom navigation hidden, and flags marking it as the score mall reached from the
        // service screen.
        if (!TextUtils.isEmpty(url)) {
            WapDetailParams wapDetailParams = new WapDetailParams();
            wapDetailParams.setUrl(url);
            wapDetailParams.setTitle(getString(R.string.user_center_score_mall));
            wapDetailParams.setShowBottomNav(false);
            wapDetailParams.setShowTitle(true);
            wapDetailParams.setShowShare(false);
            wapDetailParams.setScoreMall(true);
            wapDetailParams.setFromService(true);
            WapDetailActivity.launcher(mContext, wapDetailParams);
        }
    }

    @Override
    public void handleHangyouquanList(List<HangyouquanEntity> list) {
        // The whole Hangyouquan block is hidden for a null or empty list and shown again once a
        // list has items; setNewData replaces the previous items.
        if (list == null || list.size() == 0) {
            clHangyouquan.setVisibility(View.GONE);
        } else {
            clHangyouquan.setVisibility(View.VISIBLE);
            mHangyouquanAdapter.setNewData(list);
        }
    }

    @Override
    public void handleHangxiaojiaList(List<YunWeiHangZhouEntity> list) {
        mEmptyLayout.setErrorType(4);
        // An empty result on refresh hides the Tuijian block. On load-more the block is hidden
        // only when mPage is 1, the no-more-data toast shows either way, and earlier items stay in
        // the adapter.
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                clTuijian.setVisibility(View.GONE);
            } else {
                if (mPage == 1) {
                    clTuijian.setVisibility(View.GONE);
                }
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            clTuijian.setVisibility(View.VISIBLE);
            // Refresh replaces the list, while load-more appends the page after the existing
            // items.
            if (isRefresh) {
                mUserDynamicsAdapter.replaceData(list);
            } else {
                mUserDynamicsAdapter.addData(list);
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Returned to the base class as its divider: a transparent gap of size_10 between rows.
        return new HorizontalDividerItemDecoration.Builder(mContext).sizeResId(R.dimen.size_10).colorResId(R.color.transparent).build();
    }

    protected RecyclerView.ItemDecoration createPaperItemDecoration() {
        // A vertical divider, which gives a transparent gap between items of a horizontal list. A
        // new instance is built on each call so that each RecyclerView has its own.
        return new VerticalDividerItemDecoration.Builder(mContext).sizeResId(R.dimen.size_10).colorResId(R.color.transparent).build();
    }

    /**
     * Time in milliseconds of the last accepted item tap; onItemClick uses it to drop taps that
     * come within 600 ms.
     */
    long mLastClick = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Dropped taps do not move mLastClick. After a tap accepted at 1000 ms, a tap at 1400 ms
        // (400 ms later) is dropped, and one at 1650 ms (650 ms after 1000) goes through.
        if (System.currentTimeMillis() - mLastClick < 600) return;
        mLastClick = System.currentTimeMillis();
        Object obj = adapter.getItem(position);
        // Only ChannelEntity items are routed; after the debounce, an item of any other type does
        // nothing.
        if (obj instanceof ChannelEntity) {
            HpServiceSkipUtil.skip(mContext, ((ChannelEntity) obj), mScoreMallCallBack);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the service screen as active in StatisticsUtil while the fragment is resumed, and
        // onPause clears the mark.
        StatisticsUtil.getInstance().duringService(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtil.getInstance().duringService(false);
    }
}
