/*
 * Shows a channel's news as a video list. Before the parent handles incoming items, each one is
 * forced to the big-video layout and has its banner flag cleared. The adapter is built with this
 * fragment as its video-item click listener, and clicks are dispatched by a type code to open,
 * like or share. A successful like marks the item, raises the shown count by one and, for a
 * logged-in user, reports it through onLoveNews.
 */
package com.telratec.mvp.ui.news.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.NewsStatusUtils;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.HToast;

import java.util.List;

/**
 * 读取视频数据。
 * 播放视频类，GSYVideo player
 */
public class VideoNewsListFragment extends NewsListFragment implements NewsListAdapter.OnVideoItemElementClick {
    public static VideoNewsListFragment newInstance(ChannelEntity channel) {
        Bundle args = new Bundle();
        // Only the channel goes into the arguments; the two flags that SubChannleFragment sets are
        // left unset here.
        args.putParcelable("BUNDLE_KEY_CHANNEL", channel);
        VideoNewsListFragment fragment = new VideoNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        });
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        NewsListAdapter adapter = new NewsListAdapter(true);
        // Registers this fragment so the adapter's video-item clicks reach onClick(int,
        // SimpleNews).
        adapter.setOnVideoItemElementClick(this);
        return adapter;
    }

    @Override
    public void handleNewsDatas(List<AdvNews> newsList) {
        // Runs before super, so the parent already sees the rewritten items.
        ignoreBannerAndTransBigVideo(newsList);
        super.handleNewsDatas(newsList);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // White dividers of size_20, also drawn above the first item and below the last.
        return new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.app_color_white)
                .sizeResId(R.dimen.size_20)
                .showFirstDivider()
                .showLastDivider().build();
    }

    private void ignoreBannerAndTransBigVideo(List<AdvNews> data) {
        // A null or empty list is passed on unchanged.
        if (data != null && data.size() > 0) {
            for (SimpleNews info : data) {
                // Every item is shown as a big video and never as a banner, whatever flags it
                // arrived with.
                info.setForce2BigVideo(true);
                info.isBanner = 0;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPauseWithViewPager() {
        super.onPauseWithViewPager();
    }

    @Override
    protected void onResumeWithViewPager() {
        super.onResumeWithViewPager();
    }

    @Override
    public void onClick(int type, SimpleNews info) {
        // Type 0 opens the item, 1 likes it and 2 shares it; any other code does nothing.
        switch (type) {
            case 0:
                NewsSkipUtils.skipToNewsPage(getContext(), info);
                break;
            case 1:
                NewsStatusUtils.addLike(info, new NewsStatusUtils.ReadNewsStatus() {
                    @Override
                    public void onRecdordReadStatus(boolean willPass) {
                        // When willPass is true the like is shown at once; otherwise hasLike is
                        // reset to 0 and the count is left alone.
                        if (willPass) {
                            //播放器控制比较特殊，修改功能时一定多测试
                            NewsListAdapter newsListAdapter = (NewsListAdapter) mAdapter;
                            if (newsListAdapter != null) {
                                info.setHasLike(1);
                                // Sets the liked state and passes the count text raised by one
                                // through likeNumAddOne.
                                newsListAdapter.updateVideoItemLikeStatus
                                        (true, likeNumAddOne(info.getLikes()));
                            }
                            // The like is sent through onLoveNews only for a logged-in user,
                            // though the item has already been marked liked.
                            if (HPUtils.isLogin(mContext, false)) {
                                onLoveNews(HPUtils.getHPUserId(mContext), info.getId());
                            }
                        } else {
                            info.setHasLike(0);
                        }
                    }
                });
                break;
            case 2:
                // Falls through to default, which only breaks.
                showShareBoard(info);
            default:
                break;
        }
    }

    protected void showShareBoard(SimpleNews info) {
        if (info == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        // The cast requires mContext to be an AppCompatActivity.
        SharePopupWindow sharePopupWindow = new SharePopupWindow((AppCompatActivity) mContext, false, true, null);

        sharePopupWindow.initAndShow(info, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void refreshPage() {

            }

            @Override
            public void tigger(Context m, ScoreAddParam param, boolean showScoreWindow) {
                // Always passes false for the score-window flag, whatever showScoreWindow value
                // comes in.
                mPresenter.tigger(mContext, param, false);
            }
        });
    }

    /**
     * 点赞加1
     */
    private String likeNumAddOne(String numStr) {
        // Examples: "12" gives "13"; "1.2k" and "3w" come back unchanged; "abc" stays "abc"
        // because the parse error is swallowed; null or "" gives "".
        String result = "";
        if (!TextUtils.isEmpty(numStr)) {
            result = numStr;
            if (!numStr.contains("k")&& !numStr.contains("w")) {
                try {
                    result = (Integer.parseInt(numStr)+1)+"";
                } catch (Exception e) {
                }
            }
        }

        return result;
    }
}
