/*
 * Tracks which group the list has scrolled into and tells a callback, while showing or hiding a
 * separate top RecyclerView that acts as the sticky group bar. It never draws anything itself. On
 * each onDrawOver pass it finds the first visible adapter position and walks back to the nearest
 * item of view type 100, which is a group header. It reads that group's index from the entity just
 * before the header, adjusted by whether a header is sliding under the bar. The adapters are cast
 * from the two RecyclerViews on every pass, so they must be a SpecialDetailAdapter and a
 * ThemeGroupAdapter.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.ui.news.adapter.SpecialDetailAdapter;
import com.telratec.mvp.ui.news.adapter.ThemeGroupAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SpecialSubTopDecoration extends RecyclerView.ItemDecoration {

    private ThemeGroupAdapter groupAdapter;
    private SpecialDetailAdapter mAdapter;
    /**
     * Adapter position of the last header found; it starts at 0 and keeps its old value when no
     * header is found above the first visible item.
     */
    private int mStickyHeadPosition;
    /**
     * Last group index sent to the callback, so updateTopPosition fires only when the value
     * changes.
     */
    private int currentPosition = 0;

    private int[] mInto;
    private SpecialTopIndexCallback mCallback;
    RecyclerView topView;

    public SpecialSubTopDecoration(Context context, RecyclerView topView) {
        this.topView = topView;
        topView.setVisibility(View.GONE);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }


    /**
     * For a staggered grid, each span reports its own first visible item, and the smallest of them
     * is taken. Any other manager type gives 0.
     */
    private int findFirstVisiblePosition(final RecyclerView.LayoutManager manager) {
        int pos = 0;
        if (manager instanceof GridLayoutManager) {
            pos = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            pos = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridManager = ((StaggeredGridLayoutManager) manager);
            mInto = new int[gridManager.getSpanCount()];
            gridManager.findFirstVisibleItemPositions(mInto);
            pos = Integer.MAX_VALUE;
            for (int i : mInto) {
                pos = Math.min(i, pos);
            }
        }
        return pos;
    }


    /**
     * 这个item是否需要顶部显示组名
     */
    private boolean isStickyHead(RecyclerView parent, View itemView) {
        // -1 means the view has no adapter position, for example while it is being removed.
        int position = parent.getChildAdapterPosition(itemView);
        if (position == -1) {
            return false;
        }

        // view type 100 marks a group header item
        int viewType = mAdapter.getItemViewType(position);
        if (viewType == 100) {
            return true;
        }

        return false;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null || topView.getAdapter() == null) {
            return;
        }
        // Both adapters are read again on every draw, so swapping them at runtime is picked up. An
        // empty group list skips all work.
        groupAdapter = (ThemeGroupAdapter) topView.getAdapter();
        if (groupAdapter.getItemCount()<1){
            return;
        }
        mAdapter = (SpecialDetailAdapter) parent.getAdapter();
        int firstVisiblePos = findFirstVisiblePosition(parent.getLayoutManager());
        if (firstVisiblePos >= mAdapter.getItemCount()) {
            return;
        }

        // Probes the child at the horizontal centre, just below the 35dp bar, to see whether a
        // header is moving into it.
        View view = parent.findChildViewUnder(c.getWidth() / 2, DensityUtil.dp2px(35) + 2);
        int top = 0;
        // top turns negative when a header sits partly under the bar. With 35dp = 105px and a
        // header top of 60, top is -45.
        if (isStickyHead(parent, view) && view.getTop() > 0) {
            top = view.getTop() - DensityUtil.dp2px(35);
        }


        // Past the first item the bar is always shown; at position 0 it is only ever hidden, in
        // the else branch below.
        if (firstVisiblePos >= 1) {
            int pos = findStickyHeadPosition(firstVisiblePos);
            if (pos >= 0) {
                if (mStickyHeadPosition != pos) {
                    mStickyHeadPosition = pos;
                }
            }
            topView.setVisibility(View.VISIBLE);
            if (mStickyHeadPosition > 0) {
                // The group index comes from the item at index one below the header's adapter
                // position, so a header at position 0 never triggers an update.
                SpecialDetailItemEntity itemEntity = (SpecialDetailItemEntity) mAdapter.getItem(mStickyHeadPosition - 1);
                // While the next header is still sliding under the bar, the index sent is one more
                // than the stored group's.
                if (top < 0) {
                    int position = itemEntity.getPosition() + 1;
                    if (mCallback != null) {
                        if (currentPosition != position) {
                            currentPosition = position;
                            mCallback.updateTopPosition(position);
                        }
                    }
                } else {
                    int position = itemEntity.getPosition();
                    if (mCallback != null) {
                        if (currentPosition != position) {
                            currentPosition = position;
                            mCallback.updateTopPosition(position);
                        }
                    }
                }
            }
        } else {
            // Same as the probed child's top plus 1dp being below zero. The bar is hidden only
            // once that child has scrolled above the top edge.
            if (view != null && view.getTop() - DensityUtil.dp2px(34) + DensityUtil.dp2px(35) < 0) {
                topView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Linear scan backwards from position, including position itself. It returns -1 if no item at
     * or before it has view type 100.
     */
    private int findStickyHeadPosition(int position) {
        for (int pos = position; pos >= 0; pos--) {
            if (mAdapter.getItemViewType(pos) == 100) {
                return pos;
            }
        }
        return -1;
    }

    public void setCallback(SpecialTopIndexCallback callback) {
        mCallback = callback;
    }

    public interface SpecialTopIndexCallback {
        void updateTopPosition(int position);
    }
}
