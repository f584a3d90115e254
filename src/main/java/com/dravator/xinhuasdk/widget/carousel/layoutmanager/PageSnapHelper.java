/*
 * Snaps a paging carousel to whole pages after a fling. onFling declines by returning false when
 * there is no layout manager or adapter, or when a non-infinite list already sits at its minimum
 * or maximum offset. Otherwise it picks a target from the fling speed, the position the gesture
 * started at (mStartPosition) and the current position, then smooth-scrolls there through
 * ScrollHelper. The vertical and horizontal branches apply the same rule to velocityY or
 * velocityX, chosen by the layout manager's orientation.
 */
package com.dravator.xinhuasdk.widget.carousel.layoutmanager;

/**
 * 分页
 */
public class PageSnapHelper extends CenterSnapHelper {

    /**
     * Fling speed, in pixels per second, above which the carousel moves one page past the start
     * position instead of settling on the current one.
     */
    private final static int MIN_VELOCITY = 2000;

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        if (mRecyclerView.getAdapter() == null) {
            return false;
        }

        // At either end of a bounded list the fling is left to default handling, and no snap
        // target is computed.
        if (!layoutManager.getInfinite()) {
            if (layoutManager.mOffset == layoutManager.getMaxOffset() || layoutManager.mOffset == layoutManager.getMinOffset()) {
                return false;
            }
        }

        int minFlingVelocity = mRecyclerView.getMinFlingVelocity();
        mGravityScroller.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

        int nowPosition;
        int currentPosition;
        //1 为垂直方向
        if (layoutManager.mOrientation == 1 && Math.abs(velocityY) > minFlingVelocity) {
            currentPosition = layoutManager.getCurrentPositionOffset();
            if (mStartPosition == currentPosition) {
                //没滑动，仍停留在起始位置
                int flag = 0;
                if (Math.abs(velocityY) > MIN_VELOCITY) {
                    flag = velocityY > 0 ? 1 : -1;
                }
                if (layoutManager.getReverseLayout()) {
                    nowPosition = -mStartPosition - flag;
                } else {
                    nowPosition = mStartPosition + flag;
                }

            } else {
                if (Math.abs(velocityY) > MIN_VELOCITY) {
                    int flag = velocityY > 0 ? 1 : -1;
                    if (layoutManager.getReverseLayout()) {
                        nowPosition = -mStartPosition - flag;
                    } else {
                        nowPosition = mStartPosition + flag;
                    }
                } else {
                    if (layoutManager.getReverseLayout()) {
                        nowPosition = -currentPosition;
                    } else {
                        //当前停留在第几个
                        nowPosition = currentPosition;
                    }
                }
            }
            // Returning true marks the fling as consumed.
            ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, nowPosition);
            return true;
        } else if (layoutManager.mOrientation == 0 && Math.abs(velocityX) > minFlingVelocity) {
            //0 为水平方向
            currentPosition = layoutManager.getCurrentPositionOffset();
            if (mStartPosition == currentPosition) {
                //没滑动，仍停留在起始位置
                int flag = 0;
                if (Math.abs(velocityX) > MIN_VELOCITY) {
                    flag = velocityX > 0 ? 1 : -1;
                }
                if (layoutManager.getReverseLayout()) {
                    nowPosition = -mStartPosition - flag;
                } else {
                    nowPosition = mStartPosition + flag;
                }

            } else {
                if (Math.abs(velocityX) > MIN_VELOCITY) {
                    int flag = velocityX > 0 ? 1 : -1;
                    if (layoutManager.getReverseLayout()) {
                        nowPosition = -mStartPosition - flag;
                    } else {
                        nowPosition = mStartPosition + flag;
                    }
                } else {
                    if (layoutManager.getReverseLayout()) {
                        nowPosition = -currentPosition;
                    } else {
                        //当前停留在第几个
                        nowPosition = currentPosition;
                    }
                }
            }

            ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, nowPosition);
        }
        // Also reached when the velocity is too low for either branch, so no scroll starts, yet
        // the fling still counts as handled.
        return true;
    }
}
