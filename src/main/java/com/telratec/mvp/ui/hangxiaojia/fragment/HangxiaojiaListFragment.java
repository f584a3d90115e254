/*
 * Shows a paged, pull-to-refresh list of YunWeiHangZhouEntity posts for one forumId, with an image
 * banner as the list header. The forumId comes from the arguments set in newInstance. initData and
 * onRefresh ask the presenter for the current page and for the banners, while onLoadMore asks only
 * for the page. Results return through the contract callbacks: handleHangxiaojiaList replaces or
 * appends rows according to the isRefresh flag, and handleBanners rebuilds the banner adapter.
 */
package com.telratec.mvp.ui.hangxiaojia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.hangxiaojia.DaggerHangxiaojiaComponent;
import com.telratec.di.module.hangxiaojia.HangxiaojiaModule;
import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.hangxiaojia.HangxiaojiaPresenter;
import com.telratec.mvp.ui.hangxiaojia.adapter.ImageNetBannerAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.adapter.UserDynamicsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HangxiaojiaListFragment extends HBaseRecyclerViewFragment<HangxiaojiaPresenter> implements HangxiaojiaContract.View {

    /**
     * Inflated once in initWidget and added to mAdapter as a header. banner is found inside it, so
     * both stay null until initWidget runs.
     */
    View mHeaderView;
    Banner banner;
    ImageNetBannerAdapter imageNetBannerAdapter;
    /**
     * Time of the last accepted item click in milliseconds. Starting at 0 lets the first click
     * through.
     */
    long mLastClick = 0;
    /**
     * Overwritten from the arguments in initData; the empty default only holds before that.
     */
    String forumId = "";

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    public static HangxiaojiaListFragment newInstance(String forumId) {
        HangxiaojiaListFragment fragment = new HangxiaojiaListFragment();
        Bundle args = new Bundle();
        args.putString("forumId", forumId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHangxiaojiaComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hangxiaojiaModule(new HangxiaojiaModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                mTitleBar.getLayoutParams();
        // The title bar is moved 25dp down but then hidden, so the margin only takes effect if the
        // bar is shown again.
        layoutParams.topMargin = ConvertUtils.dp2px(25);
        mTitleBar.setLayoutParams(layoutParams);
        mTitleBar.setVisibility(View.GONE);
        mAdapter.setOnItemClickListener(null);
        // 找到banner控件
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.headview_hangxiaojia_banner, null);
        banner = mHeaderView.findViewById(R.id.banner);

        banner.setIndicator(new RectangleIndicator(getLifecycleActivity()));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        int padding = 20;
        int pageMargin = 20;
        banner.setBannerGalleryEffect(padding, pageMargin, 5, 1f);

        // Ties the banner's playback to the host's lifecycle. The cast throws unless mContext is a
        // LifecycleOwner.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        mAdapter.addHeaderView(mHeaderView);
    }

    /**
     * Sets visibility from the list size, then installs a new adapter and click listener on every
     * call instead of updating the old adapter.
     */
    private void updateBanner(List<YunWeiHangZhouEntity> banners) {
        if (banners.size() != 0) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        imageNetBannerAdapter = new ImageNetBannerAdapter(banners);
        banner.setAdapter(imageNetBannerAdapter);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The banner hands back the bound item, so this cast holds while the adapter is
                // the ImageNetBannerAdapter set above. The item's id opens the detail screen.
                YunWeiHangZhouEntity yunWeiHangZhouEntity = (YunWeiHangZhouEntity) data;
                ShareYunweiHangzhouDetailActivity.Companion.actionStart(getLifecycleActivity(), yunWeiHangZhouEntity.getId());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // getArguments() is null unless the fragment was built through newInstance, and the call
        // would then throw here.
        forumId = getArguments().getString("forumId");

        // The list and banner requests are independent; each result arrives through its own
        // callback.
        mPresenter.hangxiaojiaList(mContext, mPage, forumId);
        mPresenter.banners(mContext, forumId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void hideLoading() {
        // The indicator to stop depends on whether the finished request was a refresh or a
        // load-more.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // With no rows, the error page shows the message if it is non-empty. Otherwise the rows
        // stay visible and the message is toasted, falling back to the network-error string when
        // it is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message != null ? message : mContext.getString(R.string.tips_net_error));
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new UserDynamicsAdapter("", "2");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handler runs first; then the same two requests as in initData are sent again.
        super.onRefresh(refreshLayout);
        mPresenter.hangxiaojiaList(mContext, mPage, forumId);
        mPresenter.banners(mContext, forumId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more fetches only list rows, so the banner stays as it is.
        mPresenter.hangxiaojiaList(mContext, mPage, forumId);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Rows are separated by a transparent gap of size_10, so the background shows between them
        // instead of a line.
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.size_10)
                .colorResId(R.color.transparent)
                .build();
    }

    protected RecyclerView.ItemDecoration createPaperItemDecoration() {
        return new VerticalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.size_10)
                .colorResId(R.color.transparent)
                .build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // ignore repeated clicks within 600 ms
        if (System.currentTimeMillis() - mLastClick < 600) {
            return;
        }
        // Only accepted clicks update the timestamp. For example, clicks at 0, 500 and 1000 ms:
        // 500 is rejected (500 < 600), and 1000 is accepted because it is measured against 0.
        mLastClick = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void handleBanners(List<YunWeiHangZhouEntity> data) {
        // Null or empty results are ignored, so any banner already shown stays in place.
        if (data != null && data.size() != 0) {
            updateBanner(data);
        }
    }

    @Override
    public void handleHangxiaojiaList(List<YunWeiHangZhouEntity> data) {
        // Any earlier error or empty state is cleared first. A refresh with no rows then shows the
        // empty page, while an empty load-more only toasts that there is no more data.
        mEmptyLayout.setErrorType(4);
        if (data == null || data.size() == 0) {
            if (isRefresh) {
                mEmptyLayout.setErrorType(3);
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }
        if (isRefresh) {
            // A refresh replaces all rows, and load-more appends to them; the header view is kept
            // in both cases.
            mAdapter.replaceData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void handleHangyouquanList(List<HangyouquanEntity> data) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {


    }
}
