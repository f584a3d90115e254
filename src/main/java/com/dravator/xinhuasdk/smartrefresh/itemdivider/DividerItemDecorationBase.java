/*
 * Draws divider lines between RecyclerView items in two passes that must agree. getItemOffsets
 * reserves mSize pixels before or after each item, and onDraw paints a line of exactly that
 * thickness into the reserved gap. Both passes ask firstAndLast whether an item sits in the first
 * or last row or column, so an item gets either both a gap and a line or neither. The subclasses
 * only fix the direction through the constructor flag. The shared Builder carries resource ids,
 * which the constructor resolves once into pixels, a drawable and a paint.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Common part of the horizontal and vertical dividers: each item gets a divider after it (below
 * for horizontal lines, on its right for vertical ones) except the items of the last row or
 * column, and none before it except with showFirstDivider. Rows and columns follow the layout
 * manager: grid rows or columns, one item per row or column in a list, and a list laid out across
 * the lines is a single row or column.
 */
public abstract class DividerItemDecorationBase extends RecyclerView.ItemDecoration {
    /**
     * Fallback thickness in raw pixels, not dp, used when neither sizeResId nor a drawable
     * supplies one.
     */
    private static final int DEFAULT_SIZE = 2;

    private final Drawable mDrawable;
    private final Paint mPaint;
    private final int mSize;
    private final int mMarginStart;
    private final int mMarginEnd;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;
    /**
     * True for horizontal lines between rows, false for vertical lines between columns.
     */
    private final boolean mHorizontalLines;

    DividerItemDecorationBase(Builder<?> builder, boolean horizontalLines) {
        Context context = builder.context;
        mHorizontalLines = horizontalLines;
        // A resource id of 0 means unset, so every builder field is tested against 0 before it is
        // resolved.
        mDrawable = builder.drawableResId != 0 ? ContextCompat.getDrawable(context, builder.drawableResId) : null;
        mPaint = new Paint();
        // The paint colour only matters when there is no drawable, because draw prefers the
        // drawable.
        mPaint.setColor(builder.colorResId != 0 ? ContextCompat.getColor(context, builder.colorResId) : Color.BLACK);
        if (builder.sizeResId != 0) {
            mSize = context.getResources().getDimensionPixelSize(builder.sizeResId);
        } else if (mDrawable != null) {
            // A drawable's own thickness is its height for horizontal lines and its width for
            // vertical ones.
            mSize = horizontalLines ? mDrawable.getIntrinsicHeight() : mDrawable.getIntrinsicWidth();
        } else {
            mSize = DEFAULT_SIZE;
        }
        mMarginStart = builder.marginStartResId != 0
                ? context.getResources().getDimensionPixelSize(builder.marginStartResId) : 0;
        mMarginEnd = builder.marginEndResId != 0
                ? context.getResources().getDimensionPixelSize(builder.marginEndResId) : 0;
        mShowFirstDivider = builder.showFirstDivider;
        mShowLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items that are being removed or are not yet bound have no adapter position, so they get
        // no offset rather than a guessed one.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean[] firstLast = firstAndLast(parent, position);
        // Example: a vertical list of 3 items with size 2 and no flags gets after-gaps of 2, 2 and
        // 0 and before-gaps of 0, 0 and 0.
        int before = mShowFirstDivider && firstLast[0] ? mSize : 0;
        int after = !firstLast[1] || mShowLastDivider ? mSize : 0;
        // Horizontal lines take vertical space (top and bottom), and vertical lines take
        // horizontal space (left and right).
        if (mHorizontalLines) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are visited, so lines are drawn just for the items currently
        // laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean[] firstLast = firstAndLast(parent, position);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Translation is added so the lines move with their items during item animations
            // instead of staying at the layout position.
            int tx = (int) child.getTranslationX();
            int ty = (int) child.getTranslationY();
            if (mHorizontalLines) {
                // The margins shorten the line at both ends. Example: a child spanning 0 to 1080
                // with margins of 32 and 16 gets a line from 32 to 1064.
                int left = child.getLeft() + tx + mMarginStart;
                int right = child.getRight() + tx - mMarginEnd;
                if (!firstLast[1] || mShowLastDivider) {
                    // The line starts past the child's bottom margin, at the edge of the gap that
                    // getItemOffsets reserved after the item.
                    int top = child.getBottom() + params.bottomMargin + ty;
                    draw(c, left, top, right, top + mSize);
                }
                if (mShowFirstDivider && firstLast[0]) {
                    // The leading line ends where the child's top margin begins and reaches mSize
                    // upward into the gap reserved before the item.
                    int bottom = child.getTop() - params.topMargin + ty;
                    draw(c, left, bottom - mSize, right, bottom);
                }
            } else {
                int top = child.getTop() + ty + mMarginStart;
                int bottom = child.getBottom() + ty - mMarginEnd;
                if (!firstLast[1] || mShowLastDivider) {
                    // Same placement turned sideways: the line starts past the right margin, and
                    // the leading line for the first column ends at the left margin.
                    int left = child.getRight() + params.rightMargin + tx;
                    draw(c, left, top, left + mSize, bottom);
                }
                if (mShowFirstDivider && firstLast[0]) {
                    int right = child.getLeft() - params.leftMargin + tx;
                    draw(c, right - mSize, top, right, bottom);
                }
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        // The bounds are reset on every call because one drawable instance is shared by all lines.
        if (mDrawable != null) {
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(c);
        } else {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * Whether the item at position is in the first and in the last row (or column) of lines.
     */
    private boolean[] firstAndLast(RecyclerView parent, int position) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        // GridLayoutManager extends LinearLayoutManager and so reports its orientation here. Any
        // other layout manager is treated as vertical.
        int orientation = lm instanceof LinearLayoutManager
                ? ((LinearLayoutManager) lm).getOrientation() : RecyclerView.VERTICAL;
        // Lines across the scroll direction separate rows of items; lines along it separate spans.
        boolean acrossScroll = mHorizontalLines == (orientation == RecyclerView.VERTICAL);
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            if (acrossScroll) {
                // In a vertical grid a span group is a row. Comparing with the group of the last
                // adapter item finds the last row even when it is not full. Example: with 7 items
                // of span size 1 and 3 spans, item 6 and the last item are both in group 2.
                int group = lookup.getSpanGroupIndex(position, spanCount);
                int lastGroup = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
                return new boolean[]{group == 0, group == lastGroup};
            }
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            // An item is in the last column when its span index plus its span size reaches
            // spanCount. Example: with 3 spans, an item at index 1 with size 2 reaches 3 and
            // counts as last.
            return new boolean[]{spanIndex == 0, spanIndex + lookup.getSpanSize(position) >= spanCount};
        }
        if (acrossScroll) {
            // Each item is its own row, so only position 0 is first and only position itemCount -
            // 1 is last.
            return new boolean[]{position == 0, position == itemCount - 1};
        }
        // A list has a single row (or column) along its scroll direction.
        return new boolean[]{true, true};
    }

    /**
     * Self-typed so that each setter returns the concrete subclass builder, letting a chain end in
     * that subclass's build().
     */
    public abstract static class Builder<B extends Builder<B>> {
        private final Context context;
        private int colorResId;
        private int drawableResId;
        private int sizeResId;
        private int marginStartResId;
        private int marginEndResId;
        private boolean showFirstDivider;
        private boolean showLastDivider;

        Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            // The unchecked cast holds because each concrete builder names itself as B, as in
            // HorizontalDividerItemDecoration.Builder extends Builder<Builder>.
            return (B) this;
        }

        /**
         * Colour of the divider; black when neither a colour nor a drawable is set.
         */
        public B colorResId(int colorResId) {
            this.colorResId = colorResId;
            return self();
        }

        /**
         * Drawable used instead of a colour; without sizeResId it keeps its own thickness.
         */
        public B drawable(int drawableResId) {
            this.drawableResId = drawableResId;
            return self();
        }

        /**
         * Thickness of the divider; 2px when neither a size nor a drawable is set.
         */
        public B sizeResId(int sizeResId) {
            this.sizeResId = sizeResId;
            return self();
        }

        /**
         * Insets at both ends of each line (left and right of horizontal lines, top and bottom of
         * vertical ones).
         */
        public B marginResId(int startResId, int endResId) {
            this.marginStartResId = startResId;
            this.marginEndResId = endResId;
            return self();
        }

        /**
         * Also draws a divider before the first row (or column).
         */
        public B showFirstDivider() {
            this.showFirstDivider = true;
            return self();
        }

        /**
         * Also draws a divider after the last row (or column).
         */
        public B showLastDivider() {
            this.showLastDivider = true;
            return self();
        }
    }
}
