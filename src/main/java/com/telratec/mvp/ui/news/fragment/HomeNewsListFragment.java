/*
 * Shows the main-page news list and tracks which recommended stories the user has opened, per day
 * and per user. On a refresh, handleNewsDatas records the ids of the whole batch, moves banner and
 * flash items into the header view and fills the adapter with the rest; load-more appends with
 * date grouping. onNewsClicked adds an opened id to a set that initData loads from device storage
 * under a date-plus-user key, and onStop writes that set back. A UserInfoEditEvent sets a flag so
 * the next onResume reloads the set for the current key and pushes its size to the adapter.
 */
package com.telratec.mvp.ui.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsStatusUtils;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.ReadCountEntity;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.tools.ListTools;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class HomeNewsListFragment extends NewsListFragment {
    public boolean isArea;
    /**
     * Set by a non-null UserInfoEditEvent and cleared in onResume once the read set has been
     * reloaded; while false, onResume leaves the set alone.
     */
    private boolean mIsUpdateClockPer = false;
    // 本地的阅读数
    private HashSet<String> mRecReadSet = new HashSet<>();
    // 所有的推荐新闻id
    protected HashSet<String> mRecAllNewsIds = new HashSet<>();
    /**
     * Built from the current date formatted as yy_MM_dd followed by the user id, so each day and
     * each user get their own stored set. It stays null until initData runs, which keeps onStop
     * from saving before then.
     */
    private String mKeyReadLog = null;

    /**
     * Stores the channel and its area flag in the arguments; initData reads is_area back into
     * isArea.
     */
    public static HomeNewsListFragment newInstance(ChannelEntity channelEntity) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_CHANNEL", channelEntity);
        args.putBoolean("is_area", channelEntity.isArea());
        HomeNewsListFragment fragment = new HomeNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        this.mUserForMainPage = true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getAppConfig(mContext);
        mPresenter.getSystemConfig(mContext);
        super.initData(savedInstanceState);
        isArea = getArguments().getBoolean("is_area", false);
        // The key is built before loading, so the set read here belongs to today and the current
        // user; a missing entry comes back null and is replaced by an empty set.
        mKeyReadLog = TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils
                .getHPUserId(mContext);
        mRecReadSet = (HashSet<String>) DataHelper.getDeviceData(mContext, mKeyReadLog);
        if (mRecReadSet == null) {
            mRecReadSet = new HashSet<>();
        }
        Timber.i("上次阅读数mRecReadSet size==" + mRecReadSet.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a user info edit: the key is rebuilt, the matching set reloaded, and the
        // adapter's read count refreshed from it.
        if (mIsUpdateClockPer) {
            mKeyReadLog = TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils
                    .getHPUserId(mContext);
            mRecReadSet = (HashSet<String>) DataHelper.getDeviceData(mContext, mKeyReadLog);
            if (mRecReadSet == null) {
                mRecReadSet = new HashSet<>();
            }
            mIsUpdateClockPer = false;
            if (mAdapter != null) {
                ((NewsListAdapter) mAdapter).setReadCount(mRecReadSet.size());
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.white)
                .sizeResId(R.dimen.size_20).showLastDivider().build();
    }


    @Override
    public void handleNewsDatas(List<AdvNews> news) {
        // On an empty batch during a refresh, the empty view is shown only if the adapter has no
        // items yet; on load-more it only toasts that there is no more data.
        mEmptyLoad.showSuccess();
        if (news == null || news.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLoad.showDataEmpty(mContext.getResources().getString(R.string.error_view_no_data));
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else if (isRefresh) {
            // The id cache is rebuilt from the full batch before banners and flash items are
            // removed, so mRecAllNewsIds also holds their ids.
            cacheRecommendNewsIds(news);
            // Hot-search items hang off the first element of the batch.
            List<AdvNews> advNewses = news.get(0).getHotSearchNews();
            List<AdvNews> banners = NewsListFilterUtils.getBanners(news, true);
            List<AdvNews> flashNews = NewsListFilterUtils.getFlashNews(news);
            setUpBannerView(banners, flashNews, advNewses);
            // Banner and flash items are shown only in the header, so they are removed here to
            // keep the list from repeating them.
            if (ListTools.size(banners) > 0) {
                news.removeAll(banners);
            }
            if (ListTools.size(flashNews) > 0) {
                news.removeAll(flashNews);
            }
            mAdapter.replaceData(news);
        } else {
            // 加载更多时根据上一条新闻更新时间分组显示
            NewsListFilterUtils.updateDateGroupDisplay4List(news, mPage == 2 ? null : (SimpleNews)
                    mAdapter.getItem(mAdapter.getData().size() - 1));
            // On page 2 no previous item is passed to the grouping; otherwise the last item
            // already in the adapter is the reference for the first new one.
            mAdapter.addData(news);
        }
    }

    private void addReadTaskOnBottom(List<AdvNews> news, int readCount) {
        if (ListTools.size(news) == 0) {
            return;
        }
        AdvNews flag = new AdvNews();
        flag.setNewsType(-1);
        flag.setRecommondTotalSize(news.size());
        flag.setReadSize(readCount);
        news.add(flag);
    }

    /**
     * 缓存所有的推荐阅读数id
     */
    private void cacheRecommendNewsIds(List<AdvNews> news) {
        if (ListTools.size(news) == 0) {
            return;
        }
        // Cleared only for a non-empty batch, so an empty refresh keeps the previous ids; null
        // items and null ids are skipped.
        mRecAllNewsIds.clear();
        for (SimpleNews n : news) {
            if (n == null || n.getId() == null) {
                continue;
            }
            mRecAllNewsIds.add(n.getId());
        }
    }


    @Override
    public void handleNewsRecordCount(ReadCountEntity readCountEntity) {
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Subscriber
    public void onEventBus(UserInfoEditEvent event) {
        if (event != null) {
            mIsUpdateClockPer = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves only when a key exists and at least one id was read, so an empty set does not
        // overwrite stored data.
        if (mKeyReadLog != null && mRecReadSet.size() > 0) {
            DataHelper.saveDeviceData(mContext, mKeyReadLog, mRecReadSet);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewsClicked(final SimpleNews news) {
        super.onNewsClicked(news);
        // News types 1, 9, 100 and 101 are not counted as reads.
        if (news.getNewsType() == 1 || news.getNewsType() == 9
                || news.getNewsType() == 100 || news.getNewsType() == 101) {
            return;
        }
        // Only ids from the latest refreshed batch count toward the read total.
        if (!mRecAllNewsIds.contains(news.getId())) {
            return;
        }
        // HashSet.add returns false for an id already in today's set, so a repeat click neither
        // changes the count nor records again.
        boolean rs = mRecReadSet.add(news.getId());
        if (!rs) {
            return;
        }
        ((NewsListAdapter) mAdapter).setReadCount(mRecReadSet.size());
        // After the read is recorded, the recommendation task receives the user id and the set's
        // size; for example, with three distinct recommended stories opened today it receives 3.
        NewsStatusUtils.recdordRead(news, new NewsStatusUtils.ReadNewsStatus() {
            @Override
            public void onRecdordReadStatus(boolean isNews) {
                Timber.i("本地新闻阅读数量==" + mRecReadSet.size());
                onFinishRecommentTask(HPUtils.getHPUserId(mContext), mRecReadSet.size());
            }
        });
    }

    @Override
    public void handleAppConfig(GappConfigEntity config) {
        super.handleAppConfig(config);
        // A null config still reaches the parent handler but is not stored app-wide.
        if (config != null) {
            HJApp.getInstance().setConfig(config);
        }
    }
}
