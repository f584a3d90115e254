/*
 * Shows a paged news feed whose first page also carries header views: an image banner, a list of
 * top news and a bar of accounts. The presenter's list result comes back through
 * handleHangzhouListlData. On refresh that method rebuilds every header and replaces the items,
 * and on load-more it only appends news. Tapping a news item may request a once-a-day score award.
 * The award is recorded in shared preferences under a key made from the date and the user id, and
 * the result comes back through handleAddScoreResult.
 */
package com.telratec.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.di.component.hangzhou.DaggerHangzhouComponent;
import com.telratec.di.module.hangzhou.HangzhouListModule;
import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.hangzhou.HangzhouPresenter;
import com.telratec.mvp.ui.hangzhou.HangzhouAffairsBar;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountsListActivity;
import com.telratec.mvp.ui.hangzhou.adapter.HangzhouNewsAdapter;
import com.telratec.mvp.ui.hangzhou.weight.HangzhouBannerItemHolder;
import com.telratec.mvp.ui.tools.ListTools;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.smartheader.SmartSchoolHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TabHangzhouFragment extends HBaseRecyclerViewFragment<HangzhouPresenter> implements HangzhouContract.View {
    /**
     * Banner height is the screen width times this ratio, so a 1080 px wide screen gives 1080 *
     * 0.5625 = 607.5, cast down to 607.
     */
    public static final float BANNER_RATIO = 0.5625f;//图片比 16:9
    protected View mBannerRoot;
    protected ConvenientBanner<HangzhouMainEntity.NewsListBean> mBannerView;
    /**
     * Set after the first height change so that setBannerConfigs resizes the banner only once for
     * the life of the fragment.
     */
    protected boolean isBannerReLayouted = false;
    /**
     * The same list instance is handed to the banner, and the click handler reads from it by
     * position, so it is cleared and refilled in place rather than replaced.
     */
    protected List<HangzhouMainEntity.NewsListBean> mBannnerDatas = new ArrayList<>();
    /**
     * Time of the last accepted banner click, used for the 600 ms double-tap filter.
     */
    protected long mLastClick = 0;
    private RecyclerView rv_top_news;
    private HangzhouAffairsBar hangzhouAffairsBar;
    private HangzhouNewsAdapter topHangzhouAdapter;
    HangzhouNewsAdapter mAdapter;

    public static TabHangzhouFragment getInstance() {
        return new TabHangzhouFragment();
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Kept in a field because the list handler adds headers and data to this adapter directly.
        mAdapter = new HangzhouNewsAdapter();
        return mAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initWidget and the refresh and load-more callbacks all
        // call.
        DaggerHangzhouComponent
                .builder()
                .appComponent(appComponent)
                .hangzhouListModule(new HangzhouListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mTitleBar.setVisibility(View.GONE);
        mTitleBar.setTitle(R.string.page_title_index_policy);
        mTitleBar.getTitle().setTextSize(16);
        mTitleBar.getTitle().setTextColor(getResources().getColor(R.color.main_black_txt_color));
        mRefreshLayout.setRefreshHeader(new SmartSchoolHeader(mContext).setPrimaryColor(getResources().getColor(R.color.window_bg)));
        // Inflated without a parent so it can be attached as an adapter header; setUpBannerView
        // treats a null parent as not yet attached.
        mBannerRoot = LayoutInflater.from(mContext).inflate(R.layout.banner_header_view, null, false);
        mBannerView = mBannerRoot.findViewById(R.id.convenientBanner);

        // Built once and reused as a header on every refresh, with its own adapter separate from
        // the main feed.
        rv_top_news = new RecyclerView(mContext);
        topHangzhouAdapter = new HangzhouNewsAdapter();
        rv_top_news.setLayoutManager(new LinearLayoutManager(mContext));
        rv_top_news.setAdapter(topHangzhouAdapter);
        hangzhouAffairsBar = new HangzhouAffairsBar(mContext);
        hangzhouAffairsBar.setOnSkipAllEventListener(new HangzhouAffairsBar.OnSkipAllEventListener() {
            @Override
            public void onSkipAllEvent() {
                HangzhouAccountsListActivity.launcher(mContext);
            }
        });
        hangzhouAffairsBar.setOnItemClickListener(new HangzhouAffairsBar.OnBarItemClickListener() {
            @Override
            public void onItemClick(HangzhouMainEntity.AppsBean item, int position) {
                HangzhouAccountDetailActivity.launcher(mContext, item);
            }
        });
        // Requests page 1 so the first result is handled as a refresh with headers.
        mPresenter.getHangzhouList(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        HangzhouMainEntity.NewsListBean item = (HangzhouMainEntity.NewsListBean) adapter.getItem(position);
        // Reading a news item is what may earn the daily first-read score.
        onReadFirstNews(HPUtils.getHPUserId(mContext), item.getId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Requests whatever page mPage holds after the base handler has run.
        mPresenter.getHangzhouList(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.getHangzhouList(mPage);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // isRefresh decides which of the two indicators to stop, so a load-more result does not
        // leave the footer spinning.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleAddScoreResult(BaseResult result, int trigger) {
        //自己手动触发初始化积分时不走
        if (trigger == 0) {
            if (result.isSuccess()) {
                //成功记录一天只加一次  成功记录每天只触发一次时间
                DataHelper.setBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext), true);
                if (!TextUtils.isEmpty(result.getMessage())) {
                    FontSongToast.showShort(result.getMessage());
                }
            }
        }
    }

    protected void onReadFirstNews(String userId, String newsId) {
        // Without a user id no award is attempted and no flag is checked.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // The key is built the same way as in handleAddScoreResult; once that flag is true for
        // today, further taps make no request.
        if (DataHelper.getBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext))) {
            return;
        }
        //触发积分
        ScoreAddParam param = new ScoreAddParam(mContext, 0);
        param.setNewsId(newsId);
        mPresenter.tigger(mContext, param);
    }

    @Override
    public void handleHangzhouListlData(BaseResult<HangzhouMainEntity> result) {
        // A null or failed result changes nothing, including the load-more setting.
        if (result == null || !result.isSuccess()) {
            return;
        }
        if (result.isHasMore()) {
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
        }
        HangzhouMainEntity data = result.getData();
        List<HangzhouMainEntity.NewsListBean> bannerList = data.getBannerList();
        List<HangzhouMainEntity.NewsListBean> topList = data.getTopList();
        List<HangzhouMainEntity.AppsBean> apps = data.getApps();
        List<HangzhouMainEntity.NewsListBean> newsList = data.getNewsList();
        // On refresh all headers are removed and re-added in a fixed order: banner, top list, then
        // account bar. Removal detaches mBannerRoot, so setUpBannerView sees no parent and
        // reconfigures the banner.
        if (isRefresh) {
            mAdapter.removeAllHeaderView();
            if (bannerList != null && bannerList.size() > 0) {
                setUpBannerView(bannerList);
            }
            if (topList != null && topList.size() > 0) {
                topHangzhouAdapter.setNewData(topList);
                mAdapter.addHeaderView(rv_top_news);
            }
            if (apps != null && apps.size() > 0) {
                mAdapter.addHeaderView(hangzhouAffairsBar);
                hangzhouAffairsBar.bindHangzhouDatas(apps);
            }
            // An empty news list on refresh leaves the previous items in place.
            if (newsList != null && newsList.size() > 0) {
                mAdapter.setNewData(newsList);
            }
        } else {
            // A load-more result only appends items; an empty list adds nothing and headers are
            // untouched.
            if (newsList != null) {
                mAdapter.addData(newsList);
            }
        }
    }

    /**
     * 设置 banner 的数据
     */
    protected boolean setUpBannerView(List<HangzhouMainEntity.NewsListBean> adsList) {
        // An empty or null list removes the banner header and returns false.
        if (adsList == null || adsList.size() == 0) {
            mAdapter.removeHeaderView(mBannerRoot);
            return false;
        }
        // Pages are set up only when the banner is being attached; calling this while it is
        // already attached keeps the current pages.
        if (mBannerRoot.getParent() == null) {
            mAdapter.addHeaderView(mBannerRoot);
            setBannerConfigs(adsList, HJApp.getInstance().getConfig());
        }
        return true;
    }

    /**
     * 设置 banner 的数据
     */
    protected void setBannerConfigs(List<HangzhouMainEntity.NewsListBean> adsList, GappConfigEntity entity) {
        // The height is computed from the screen width, not from the parent's measured width.
        if (mBannerView == null) return;
        if (!isBannerReLayouted) {
            float screenWidth = ScreenUtils.getScreenWidth();
            float height = screenWidth * BANNER_RATIO;
            ViewGroup.LayoutParams lp = mBannerView.getLayoutParams();
            lp.height = (int) height;
            mBannerView.requestLayout();
            isBannerReLayouted = true;
        }
        if (mBannnerDatas.size() > 0) {
            mBannnerDatas.clear();
        }
        mBannnerDatas.addAll(adsList);
        // Stops any running auto-scroll before the pages are swapped.
        mBannerView.stopTurning();
        // The indicator dots show only with two or more items, centered, gray for other pages and
        // blue for the current one.
        mBannerView.setPages(new CBViewHolderCreator<HangzhouBannerItemHolder>() {
            @Override
            public HangzhouBannerItemHolder createHolder() {
                return new HangzhouBannerItemHolder();
            }
        }, mBannnerDatas).setPointViewVisible(ListTools.size(adsList) > 1).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置指示器位置（左、中、右）
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_gray_dot, R.drawable.ic_page_indicator_blue_dot});
        mBannerView.notifyDataSetChanged();
        // A single image neither loops nor shows dots.
        boolean canLoop = ListTools.size(adsList) > 1;
        setBannerLoop(canLoop, entity);
        mBannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                long now = System.currentTimeMillis();
                // Ignores taps within 600 ms of the last accepted one: a tap at 1000 ms is
                // accepted, one at 1500 ms is dropped, and one at 1600 ms goes through.
                if (now - mLastClick < 600) {
                    return;
                }
                mLastClick = System.currentTimeMillis();
                NewsSkipUtils.hangzhouSkipOuterLink(mContext, mBannnerDatas.get(position));
            }
        });
    }

    /**
     * With no config, auto-play is off and the interval stays at its 3 second default. The
     * interval is in seconds and is converted to milliseconds, so 5 becomes 5000.
     */
    protected void setBannerLoop(boolean canLoop, GappConfigEntity entity) {
        boolean autoPlay = false;
        int spaced_interval = 3;
        if (entity != null) {
            autoPlay = entity.isAutoPlay();
            spaced_interval = entity.getSpaced_interval();
        }
        // Stopping first keeps a timer from the previous setup from running on when auto-play is
        // now off.
        mBannerView.stopTurning();
        mBannerView.setCanLoop(canLoop);
        if (autoPlay) {
            mBannerView.startTurning(spaced_interval * 1000L);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
