/*
 * onTouchEvent always returns false, so the list never consumes a gesture itself. An unconsumed
 * down event passes back up to the parent view.
 */
package com.telratec.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目里的图片格子：自身不处理触摸，点击交给所在的条目
 */
public class OnTouchRecycleView extends RecyclerView {

    public OnTouchRecycleView(Context context) {
        super(context);
    }

    public OnTouchRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnTouchRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
