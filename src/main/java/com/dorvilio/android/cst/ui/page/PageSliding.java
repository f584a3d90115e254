/*
 * Moves an ad panel over the main page by rewriting page_ad's bottom margin, always with a top
 * margin of the opposite sign, so the panel shifts without changing size. A GestureDetector fed
 * from onTouch drives it: onScroll drags the margin step by step, while onFling and a release past
 * the midpoint hand off to openAd or closeAd. Opening runs on a Handler that raises the margin by
 * SPEED every TIME_DELAYE ms until MAX_HEIGHT; closing starts a thread that posts DOWN messages
 * carrying margins from WeightDownUtils. moveId, time and isFiling are shared by the gesture
 * callbacks, the handler and the closing thread. initView must run before addListener, which needs
 * page_ad.
 */
package com.dorvilio.android.cst.ui.page;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.FrameLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.util.Utils;
import logic.util.WeightDownUtils;

/**
 * 可上下滑动开合广告页的页面基类：手势拖动、抛掷时通过调整 page_ad 的上下边距来移动广告页。
 */
public abstract class PageSliding extends AbstractUIPage<BaseBusinessActivity> implements OnTouchListener, OnGestureListener {

    protected float mScrollY;// 本次手势累计的滚动距离
    protected int window_height;
    protected GestureDetector mGestureDetector;

    protected FrameLayout page_main;
    protected FrameLayout page_ad;
    /**
     * Guards the one-time sizing in the pre-draw listener.
     */
    protected boolean hasMeasured = false;
    /**
     * Margin at which the panel is fully open; stays 0 until the first pre-draw pass has measured
     * the window.
     */
    protected int MAX_HEIGHT = 0;

    /**
     * True while a drag is moving the panel and has not hit either end; onTouch snaps on release
     * only when it is set.
     */
    protected boolean isScrolling = false;

    private static final int UP = 2;
    private static final int DOWN = 1;
    private static final int STOP = 3;
    private static final int TIME_DELAYE = 30; // ms为单位
    protected static final int SPEED = 120;  // 每次上移的像素数
    protected String TAG = "pagesliding";
    private static final int MIN_Y_V = 100;
    private static final int MIN_Y_DIS = 5;
    /**
     * Set when a fling starts an animation and cleared when that animation ends, so a release
     * during it does not start a snap as well.
     */
    private boolean isFiling = false;

    protected PageSliding(BaseBusinessActivity t) {
        super(t);
    }

    protected void initView() {

        page_main = (FrameLayout) curMyView.findViewById(R.id.page_main);
        page_ad = (FrameLayout) curMyView.findViewById(R.id.page_ad);
        mGestureDetector = new GestureDetector(this);
        // With long press on, the detector would stop reporting scrolls after a held finger, so
        // dragging would freeze.
        mGestureDetector.setIsLongpressEnabled(false);

        getMAX_WIDTH();
    }

    protected void addListener() {
        page_ad.setOnTouchListener(this);
    }

    /**
     * 首次绘制前把广告页高度设为屏幕高度，并记为最大滑动距离
     */
    void getMAX_WIDTH() {
        ViewTreeObserver viewTreeObserver = page_ad.getViewTreeObserver();
        // The listener stays registered for every draw; hasMeasured lets its body run only once,
        // and returning true lets each draw go ahead.
        viewTreeObserver.addOnPreDrawListener(new OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    // Example: on a 1920 px tall display the panel becomes 1920 px tall and
                    // MAX_HEIGHT becomes 1920.
                    window_height = bActivity.getWindowManager().getDefaultDisplay().getHeight();

                    LayoutParams layoutParams = (LayoutParams) page_ad.getLayoutParams();
                    layoutParams.height = window_height;
                    page_ad.setLayoutParams(layoutParams);
                    MAX_HEIGHT = window_height;
                    hasMeasured = true;
                }
                return true;

            }
        });
    }

    public boolean onTouch(View v, MotionEvent event) {
        // This check runs before the detector sees the release, so a fling recognised on the same
        // release is handled afterwards and starts its own animation, which clears queued steps
        // and changes moveId. Example with MAX_HEIGHT 1920: a margin of 1000 opens, 900 closes,
        // and 0 does nothing.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            if (isScrolling && !isFiling) {
                Utils.lhh_d("onTouch()isScrolling=" + isScrolling);
                LayoutParams layoutParams = (LayoutParams) page_ad.getLayoutParams();
                if (layoutParams.bottomMargin >= MAX_HEIGHT/2) {
                    Utils.lhh_d("onTouch()" + SPEED);
                    openAd(10);
                } else if (layoutParams.bottomMargin > 0 && layoutParams.bottomMargin < (MAX_HEIGHT/2)) {
                    Utils.lhh_d("onTouch()" + (-SPEED));
                    closeAd(10);
                }
            }
        }
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Returning true for the down event keeps this gesture's later moves coming, so onScroll and
     * onFling can fire; the per-gesture state is reset first.
     */
    public boolean onDown(MotionEvent e) {
        mScrollY = 0;
        isScrolling = false;
        return true;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapUp(MotionEvent e) {
        Utils.lhh_d("onSingleTapUp");
        LayoutParams layoutParams = (LayoutParams) page_ad.getLayoutParams();
        // A tap closes the panel only when it is fully open; any other position ignores taps.
        if (layoutParams.bottomMargin == MAX_HEIGHT) {
            closeAd(0);
        }
        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX,
                            final float distanceY) {
        Utils.lhh_d("onScroll distanceY=" + distanceY);
        isScrolling = true;
        mScrollY += distanceY;
        LayoutParams layoutParams = (LayoutParams) page_ad.getLayoutParams();
        // distanceY is the movement since the previous scroll event, so each event adds only its own step.
        // Two moves of 10 px shift the margin by 10 and then by 10, 20 in all.
        layoutParams.bottomMargin = (int) (layoutParams.bottomMargin + distanceY);
        // Clamps the margin to the range 0 to MAX_HEIGHT; reaching either end clears isScrolling
        // so a release there does not snap. Example: margin 15 with distanceY -30 gives -15,
        // clamped to 0.
        if (layoutParams.bottomMargin <= 0) {
            isScrolling = false;
            layoutParams.bottomMargin = 0;
        } else if (layoutParams.bottomMargin >= MAX_HEIGHT) {
            isScrolling = false;
            layoutParams.bottomMargin = MAX_HEIGHT;
        }
        layoutParams.topMargin = -layoutParams.bottomMargin;
        page_ad.setLayoutParams(layoutParams);
        return false;
    }

    public void onLongPress(MotionEvent e) {
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Both events are needed to measure the vertical travel; without them the fling is not
        // consumed.
        if (e1 != null && e2 != null) {
            Utils.lhh_d("e1.getx()=" + e1.getX() + "  e2.getx()=" + e2.getX() + "  velocityX="
                    + velocityX + " velocityY");
            // Downward travel over MIN_Y_DIS with speed over MIN_Y_V closes, upward opens.
            // Example: y from 800 to 500 is -300, and with velocityY -2000 the second branch opens
            // the panel.
            if (e2.getY() - e1.getY() > MIN_Y_DIS && Math.abs(velocityY) > MIN_Y_V) {
                isFiling = true;
                closeAd(0);
            } else if (e2.getY() - e1.getY() < -MIN_Y_DIS && Math.abs(velocityY) > MIN_Y_V) {
                isFiling = true;
                openAd(0);
            } else {
                isFiling = false;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The handler runs on the thread that created the page, so the closing thread's positions are
     * applied to page_ad there.
     */
    private Handler AsynMoveHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN:
                    // Cancels any queued opening step so opening and closing do not alternate.
                    removeMessages(UP);
                    LayoutParams layoutParams = (LayoutParams) page_ad.getLayoutParams();
                    layoutParams.bottomMargin = (Integer) msg.obj;
                    layoutParams.topMargin = -layoutParams.bottomMargin;
                    Log.v(TAG, "移动下" + layoutParams.bottomMargin);
                    page_ad.setLayoutParams(layoutParams);
                    break;
                case UP:
                    removeMessages(DOWN);
                    LayoutParams layoutParams2 = (LayoutParams) page_ad.getLayoutParams();
                    // Example with MAX_HEIGHT 1920: a margin of 1900 becomes min(2020, 1920) =
                    // 1920, the loop stops and isFiling is cleared.
                    layoutParams2.bottomMargin = Math.min(layoutParams2.bottomMargin + SPEED,
                            MAX_HEIGHT);
                    layoutParams2.topMargin = -layoutParams2.bottomMargin;
                    Log.v(TAG, "移动上" + layoutParams2.bottomMargin);
                    page_ad.setLayoutParams(layoutParams2);
                    if (layoutParams2.bottomMargin < MAX_HEIGHT) {
                        sendEmptyMessageDelayed(UP, TIME_DELAYE);
                    } else {
                        isFiling = false;
                    }
                    break;
                case STOP:
                    // 停止执行
                    removeMessages(UP);
                    removeMessages(DOWN);
                    break;
            }
        }

    };

    /**
     * Queued steps of either direction are removed before a new closing thread starts.
     */
    public void closeAd(long delayed) {
        AsynMoveHandler.removeMessages(UP);
        AsynMoveHandler.removeMessages(DOWN);
        AsynMoveHandler.removeMessages(STOP);
        close();
    }

    private void openAd(long delayed) {
        AsynMoveHandler.removeMessages(UP);
        AsynMoveHandler.removeMessages(DOWN);
        AsynMoveHandler.removeMessages(STOP);
        AsynMoveHandler.sendEmptyMessageDelayed(UP, delayed);
        // Changing moveId makes a running closing thread's loop condition fail, so it stops
        // posting positions.
        moveId++;
    }

    /**
     * Holds in mark the moveId value the thread was started with.
     */
    class AThread extends Thread {
        public int mark;

        public AThread(int i) {
            mark = i;
        }
    };

    /**
     * Shared progress value: close resets it and the closing thread advances it.
     */
    private double time = 0;
    private int moveId = 0;

    // 在后台线程中按 WeightDownUtils 的下落曲线逐帧发送位置；moveId 变化时中止
    private void close()
    {
        LayoutParams layoutParams1 = (LayoutParams) page_ad.getLayoutParams();
        // The current margin is passed as the starting height for the positions that follow.
        WeightDownUtils.initHeight(layoutParams1.bottomMargin);
        time = 0;
        // Incrementing moveId before the start ends any older closing thread at its next loop
        // check.
        new AThread(++moveId) {

            public void run() {
                // Each pass advances time by 0.2 and sleeps 50 ms, so one unit of time takes five
                // passes, about 250 ms.
                while (time <= WeightDownUtils.time7 + 1 && moveId == mark) {

                    Message message = Message.obtain();
                    message.what = DOWN;
                    message.obj = WeightDownUtils.getDis(time);
                    time += 0.2;

                    AsynMoveHandler.sendMessage(message);

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared on both normal end and supersession by a newer move.
                isFiling = false;
            }

            ;

        }.start();
    }
}
