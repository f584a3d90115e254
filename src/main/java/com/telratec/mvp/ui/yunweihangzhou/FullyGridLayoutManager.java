/*
 * Passes every constructor argument straight to GridLayoutManager and overrides nothing, so it
 * measures and lays out exactly as that class does.
 */
package com.telratec.mvp.ui.yunweihangzhou;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 发布页选图的网格,在外层滚动里按内容高度全部展开
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
