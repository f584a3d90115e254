/*
 * Keeps video playback in a recycler list in step with what is on screen and with the fragment's
 * lifecycle. Each list has a play tag: the subclass's playTag(), or a fixed default when that is
 * empty. The shared GSYVideoManager player is paused, resumed or released only when its current
 * tag matches this tag, so videos of other lists are left alone. A scroll listener releases the
 * player once the playing row has left the visible range, unless the video is full screen, and a
 * back press first leaves full-screen playback.
 */
package com.telratec.mvp.ui.news.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.mvp.IPresenter;

/**
 * 辅助视频播放的帮助类
 */
public abstract class VideoListHelpFragment<p extends IPresenter> extends HBaseRecyclerViewFragment<p> {

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only a NewsListAdapter receives the tag, while the lifecycle checks below compare
        // against it whatever the adapter is.
        if (mAdapter instanceof NewsListAdapter) {
            ((NewsListAdapter) mAdapter).setVideoPlayTag(getFinalPalyTag());
        }
        /**
         * 当滚动离开当前正在播放的视频item时，停止视频播放
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 在rlv的滚动监听中，通过这个变量来记录当前滚动过程中的第一个可见 item 的
             */
            int firstVisibleItem;
            /**
             * 在rlv的滚动监听中，通过这个变量来记录当前滚动过程中的最后可见 item 的
             */
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast expects a LinearLayoutManager; any other layout manager throws a
                // ClassCastException here on the first scroll.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // A negative play position means nothing is playing, so no further checks run.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(getFinalPalyTag())
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //是否全屏
                        if (!GSYVideoManager.isFullState(((Activity) mContext))) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinds every row so the released item no longer shows itself as
                            // playing.
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player only when the video it last played belongs to this list.
        if (mAdapter != null && GSYVideoManager.instance().getPlayTag().equals(getFinalPalyTag())) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null && GSYVideoManager.instance().getPlayTag().equals(getFinalPalyTag())) {
            GSYVideoManager.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player on destroy only when its current tag is this list's tag.
        if (mAdapter != null && GSYVideoManager.instance().getPlayTag().equals(getFinalPalyTag())) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public boolean onBackPressed() {
        // If the player is full screen, this call leaves that mode and returns true, which
        // consumes the back press.
        if (GSYVideoManager.backFromWindowFull(mContext)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * A null or empty playTag() falls back to the default tag, so all subclasses that return
     * nothing share one tag.
     */
    protected String getFinalPalyTag() {
        return TextUtils.isEmpty(playTag()) ? "DEFULT_VIDEO_PLAY_TAG" : playTag();
    }

    /**
     * Subclasses return a distinct tag per list, and that tag is how the comparisons above tell
     * lists apart.
     */
    protected abstract String playTag();
}
