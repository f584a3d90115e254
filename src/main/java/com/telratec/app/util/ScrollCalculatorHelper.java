/*
 * Auto-plays videos in a RecyclerView from scroll callbacks that the list's owner forwards here.
 * When scrolling settles, playVideo starts the first laid-out player whose vertical centre lies
 * inside the screen band. While scrolling, onScroll releases all videos once the playing adapter
 * position leaves the visible range, unless that video is in full screen. The only state kept is
 * the last visible range; playback state is read from the GSYVideoManager singleton.
 */
package com.telratec.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Auto-play of videos in a scrolling list. When scrolling stops, the first item whose
 * player (view id playId) has its centre between rangeTop and rangeBottom on screen starts
 * playing; while scrolling, the playing video is released once its item leaves the screen.
 */
public class ScrollCalculatorHelper {
    private final int mPlayId;
    private final int mRangeTop;
    private final int mRangeBottom;
    /**
     * Holds the last range seen by onScroll; starting at NO_POSITION means the first real range is
     * never taken as unchanged.
     */
    private int mFirstVisible = RecyclerView.NO_POSITION;
    private int mLastVisible = RecyclerView.NO_POSITION;

    /**
     * @param playId      view id of the player inside an item
     * @param rangeTop    top of the play band, in screen pixels
     * @param rangeBottom bottom of the play band, in screen pixels
     */
    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        mPlayId = playId;
        mRangeTop = rangeTop;
        mRangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    /**
     * @param firstVisibleItem adapter position of the first visible item
     * @param lastVisibleItem  adapter position of the last visible item
     * @param visibleItemCount how many items the caller counts as visible
     */
    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        // An unchanged range means no item entered or left the screen, so the checks below are
        // skipped.
        if (mFirstVisible == firstVisibleItem && mLastVisible == lastVisibleItem) {
            return;
        }
        mFirstVisible = firstVisibleItem;
        mLastVisible = lastVisibleItem;
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        // A negative play position returns early. With playing position 5 and visible range 7..12
        // the code falls through to release; position 9 returns.
        if (playPosition < 0 || (playPosition >= firstVisibleItem && playPosition <= lastVisibleItem)) {
            return;
        }
        // The playing item has scrolled away; a full-screen video keeps playing.
        Activity activity = activityOf(view.getContext());
        // When no Activity is found in the context chain, the videos are released as well.
        if (activity == null || !GSYVideoManager.isFullState(activity)) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    private void playVideo(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int[] location = new int[2];
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            View player = child == null ? null : child.findViewById(mPlayId);
            // Skips items with no StandardGSYVideoPlayer under mPlayId and items whose player is
            // not VISIBLE.
            if (!(player instanceof StandardGSYVideoPlayer) || player.getVisibility() != View.VISIBLE) {
                continue;
            }
            player.getLocationOnScreen(location);
            // The centre is the player's screen top plus half its height. A top of 400 and a
            // height of 300 give 550, which plays for a band of 300..900, since both bounds are
            // inclusive.
            int centre = location[1] + player.getHeight() / 2;
            if (centre < mRangeTop || centre > mRangeBottom) {
                continue;
            }
            int position = layoutManager.getPosition(child);
            GSYVideoManager manager = GSYVideoManager.instance();
            // Start is skipped only when the manager is already playing this same adapter
            // position, so settling on the playing item leaves it running.
            if (!(manager.isPlaying() && manager.getPlayPosition() == position)) {
                ((StandardGSYVideoPlayer) player).startPlayLogic();
            }
            // Children are scanned in child index order, and only the first match in the band is
            // started.
            return;
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps nested ContextWrappers until an Activity appears; a chain that ends in a
        // non-wrapper context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
