/*
 * Lays out up to nine views supplied by an adapter in square cells. setAdapter creates and binds
 * every child at once, onMeasure sizes the cells from the available width and the item count, and
 * onLayout places children by index in rows. The rules that depend on the count live in getColumns
 * and getCellSize, and measuring and layout both rely on them: one item is shown large, four items
 * form a 2×2 grid, and any other count uses three per row.
 */
package com.telratec.mvp.ui.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格:最多显示9项;1项时按2/3宽的方块显示,4项时排成2×2,其余每行3项。每项的View由Adapter提供
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_COUNT = 9;

    private Adapter mAdapter;
    private final int mSpacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap between cells and between rows is 4 dp in pixels, for example 12 px at density
        // 3.
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 换上新的Adapter,按它重建所有子项
     */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = Math.min(adapter.getItemCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            int viewType = adapter.getItemViewType(i);
            View itemView = adapter.onCreateItemView(this, viewType);
            adapter.onBindItemView(itemView, viewType, i);
            addView(itemView);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    private int getColumns(int count) {
        if (count == 1) {
            return 1;
        }
        return count == 4 ? 2 : 3;
    }

    private int getCellSize(int width, int count) {
        if (count == 1) {
            return width * 2 / 3;
        }
        // Cells are always a third of the width minus two gaps, even in the 2×2 layout, so four
        // items use two narrow columns and leave the right side empty; for example width 300 and
        // spacing 12 give (300 − 24) / 3 = 92 px.
        return (width - 2 * mSpacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        // Clamped at zero when the padding is wider than the view.
        int cell = Math.max(getCellSize(width, count), 0);
        int columns = getColumns(count);
        // Ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + columns - 1) / columns;
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Rows times cell size plus one gap between each pair of rows; 3 rows of 92 with spacing
        // 12 give 300, plus padding.
        int height = rows * cell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int columns = getColumns(count);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Every child was measured to the same exact cell size, so its width gives the step
            // between cells.
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + mSpacing);
            int top = getPaddingTop() + (i / columns) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + child.getMeasuredHeight());
        }
    }

    /**
     * 提供九宫格每一项的View
     */
    public abstract static class Adapter {

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract View onCreateItemView(ViewGroup parent, int viewType);

        public abstract void onBindItemView(View itemView, int viewType, int position);
    }
}
