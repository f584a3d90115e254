/*
 * Adds dp-based gaps around RecyclerView items in vertical or horizontal LinearLayoutManager
 * lists, with an extra gap after the last item.
 */
package com.telratec.app.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    /**
     * Both arguments are dp values, converted to pixels once via DensityUtil.
     */
    public SpaceItemDecoration(int lefrRightSpace, int topBottomSpace) {
        this.leftRight =  DensityUtil.dp2px(lefrRightSpace);
        this.topBottom =  DensityUtil.dp2px(topBottomSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or one of its subclasses.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {//垂直滚动
            // Every item gets a top gap, so only the last item needs a bottom one. With 8dp,
            // neighbours sit 8dp apart and the list ends with 8dp.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) { //最后一个，底部留出间距
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) { //最后一个，右边留出间距
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            // The first item's left gap is cleared after being set, so the row starts flush while
            // later items keep their left gap.
            if (parent.getChildAdapterPosition(view) == 0) {//第一个，左边不留间距
                outRect.left = 0;
            }
            outRect.bottom = topBottom;
        }


    }

}
