// Stand-in for Android-PickerView's WheelView (com.contrarywind): a vertical wheel of adapter items that is dragged to select one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the selected item in the middle between two divider lines, with neighbours above and
 * below. A drag moves the items; on release the wheel settles on the nearest item and reports it.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private static final int ITEMS_VISIBLE = 7;

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentIndex;
    private boolean mCyclic;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextXOffset;
    private DividerType mDividerType = DividerType.FILL;
    private String mLabel;
    private boolean mCenterLabel = true;

    private float mOffset;
    private float mLastY;
    private int mIndexAtTouch;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setTextSizePx(18 * density);
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintDivider.setColor(0xFFD5D5D5);
        mPaintDivider.setStrokeWidth(Math.max(1, density));
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setCurrentItem(int currentItem) {
        mCurrentIndex = Math.max(0, currentItem);
        mOffset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((mCurrentIndex % count) + count) % count;
        }
        return Math.min(mCurrentIndex, count - 1);
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** Size in dp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            setTextSizePx(getResources().getDisplayMetrics().density * size);
            requestLayout();
            invalidate();
        }
    }

    private void setTextSizePx(float px) {
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
    }

    public void setTextColorCenter(int textColorCenter) {
        mPaintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mPaintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mPaintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Any non-zero multiplier is kept as given, even values below 1 or negative ones. The
        // library clamps the multiplier to the range 1 to 4.
        if (lineSpacingMultiplier != 0) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextXOffset(int textXOffset) {
        mTextXOffset = textXOffset;
        invalidate();
    }

    /** Text shown after the items: once beside the middle item, or after every item. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, mPaintCenter.getTextSize()) * mLineSpacingMultiplier;
    }

    private String contentText(int index) {
        Object item = mAdapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = item.toString();
        }
        if (!mCenterLabel && mLabel != null) {
            text += mLabel;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.min(getItemsCount(), 100);
        float textWidth = 0;
        for (int i = 0; i < count; i++) {
            textWidth = Math.max(textWidth, mPaintCenter.measureText(contentText(i)));
        }
        if (mLabel != null) {
            textWidth += mPaintCenter.measureText(mLabel);
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * ITEMS_VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        int count = getItemsCount();
        float centerTextWidth = 0;
        if (count > 0) {
            Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
            float baselineShift = -(fm.ascent + fm.descent) / 2;
            int half = ITEMS_VISIBLE / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = mCurrentIndex + i;
                if (mCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                // Items are drawn flat and evenly spaced. The library draws them on a curved
                // wheel, squeezed more toward the top and bottom.
                float y = centerY + i * itemHeight + mOffset;
                boolean center = y > top && y < bottom;
                Paint paint = center ? mPaintCenter : mPaintOuter;
                String text = contentText(index);
                float textWidth = paint.measureText(text);
                float x = (getWidth() - textWidth) / 2f + mTextXOffset;
                canvas.drawText(text, x, y + baselineShift, paint);
                if (center) {
                    centerTextWidth = textWidth;
                    if (mCenterLabel && mLabel != null) {
                        canvas.drawText(mLabel, x + textWidth, y + baselineShift, paint);
                    }
                }
            }
        }
        float startX = 0;
        float endX = getWidth();
        if (mDividerType == DividerType.WRAP && centerTextWidth > 0) {
            float pad = mPaintCenter.getTextSize() / 2;
            startX = Math.max(0, (getWidth() - centerTextWidth) / 2f + mTextXOffset - pad);
            endX = Math.min(getWidth(), startX + centerTextWidth + 2 * pad);
        }
        canvas.drawLine(startX, top, endX, top, mPaintDivider);
        canvas.drawLine(startX, bottom, endX, bottom, mPaintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mIndexAtTouch = getCurrentItem();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Moving the items down brings earlier items to the middle.
                while (mOffset > itemHeight / 2) {
                    if (!mCyclic && mCurrentIndex <= 0) {
                        mOffset = Math.min(mOffset, itemHeight / 2);
                        break;
                    }
                    mCurrentIndex--;
                    mOffset -= itemHeight;
                }
                while (mOffset < -itemHeight / 2) {
                    if (!mCyclic && mCurrentIndex >= count - 1) {
                        mOffset = Math.max(mOffset, -itemHeight / 2);
                        break;
                    }
                    mCurrentIndex++;
                    mOffset += itemHeight;
                }
                invalidate();
                return true;
            // Release snaps straight to the item under the middle and takes no account of speed. A
            // tap that does not drag therefore selects nothing. The library keeps spinning after a
            // fling, and scrolls a tapped item to the middle.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                mCurrentIndex = getCurrentItem();
                invalidate();
                if (mOnItemSelectedListener != null && mCurrentIndex != mIndexAtTouch) {
                    mOnItemSelectedListener.onItemSelected(mCurrentIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
