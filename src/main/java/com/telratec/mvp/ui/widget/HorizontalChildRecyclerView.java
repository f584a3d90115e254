/*
 * A horizontal list for nesting inside a scrolling parent that decides once per gesture who
 * handles the touch. On down it stops the parent from intercepting. Once movement passes the touch
 * slop, it keeps that block only if horizontal travel is at least vertical travel. Up or cancel
 * lifts the block. Its own nested scrolling is turned off.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向子 RecyclerView，支持水平滑动，禁用自身嵌套滑动，通过触摸事件
 * 通知父容器根据滑动方向决定是否拦截事件。
 */
public class HorizontalChildRecyclerView extends RecyclerView {

    // 触摸滑动阈值
    private final int touchSlop;

    // 初始触摸点坐标
    private float startX, startY;
    // 标记是否已判断滑动方向
    private boolean hasJudgedDirection;

    public HorizontalChildRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalChildRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalChildRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 禁用 RecyclerView 自身的嵌套滑动
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸坐标
                startX = e.getX();
                startY = e.getY();
                hasJudgedDirection = false;
                // 立即请求父容器不拦截事件（因为初始不知道方向）
                requestParentDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 若尚未判断滑动方向，则根据移动距离判断
                if (!hasJudgedDirection) {
                    float deltaX = Math.abs(e.getX() - startX);
                    float deltaY = Math.abs(e.getY() - startY);
                    // 移动距离达到阈值时，确定滑动方向
                    if (deltaX >= touchSlop || deltaY >= touchSlop) {
                        hasJudgedDirection = true;
                        // 如果水平滑动距离大于等于垂直滑动距离，认为是水平滑动，不让父容器拦截
                        requestParentDisallowIntercept(deltaX >= deltaY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 触摸结束，重置标志，允许父容器拦截
                requestParentDisallowIntercept(false);
                hasJudgedDirection = false;
                break;
        }
        // 继续执行父类拦截逻辑
        return super.onInterceptTouchEvent(e);
    }

    /**
     * 向父容器请求是否禁止拦截触摸事件。
     * @param disallow true 表示禁止父容器拦截；false 表示允许父容器拦截
     */
    private void requestParentDisallowIntercept(boolean disallow) {
        // The parent is null while the view is detached, so the request is skipped then.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
