/*
 * Scrolls a list on its own while it is attached to a window, using a task that posts itself again
 * after each step. Touch events pause and resume that loop. The running flag and the posted task
 * are shared by start, stop and the task itself, so stop must both clear the flag and remove the
 * queued callback.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表：显示在窗口上时每16ms滚动2px，手指按下时暂停，抬起后继续
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void start() {
        // The guard stops repeated ACTION_UP events or reattaching from posting a second task,
        // which would scroll twice per tick.
        if (!running) {
            running = true;
            postDelayed(autoPollTask, TIME_AUTO_POLL);
        }
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the superclass detaches leaves no task queued on a view that is leaving
        // its window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                start();
                break;
        }
        return super.onTouchEvent(e);
    }
}
