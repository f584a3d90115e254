/*
 * Crops the image being edited to a rectangle the user drags on screen. CropView keeps that frame
 * in bitmap pixels, and touch points go through toBitmap before they are compared with it. Its
 * touch tolerance and frame stroke are scaled by bitmap width over displayed width, so handling
 * feels the same at any zoom. A down event chooses a corner, the interior or nothing; the move
 * events that follow resize from that corner or shift the whole frame, always inside the bitmap.
 * createResult copies the rounded frame out of mOriginalBitmap.
 */
package com.lantavel.picture_edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 裁剪：拖动裁剪框内部移动，拖动四角改变大小
 */
public class PictureCropFragment extends PictureEditBaseFragment {

    private CropView mCropView;

    @Override
    protected String getTitle() {
        return "裁剪";
    }

    @Override
    protected View createEditView(Context context) {
        mCropView = new CropView(context);
        return mCropView;
    }

    @Override
    protected View createToolView(Context context) {
        LinearLayout row = new LinearLayout(context);
        TextView reset = textButton(context, "还原");
        reset.setOnClickListener(v -> mCropView.resetCrop());
        row.addView(reset);
        return row;
    }

    @Override
    protected void bindBitmap(Bitmap bitmap) {
        mCropView.setBitmap(bitmap);
    }

    @Override
    protected Bitmap createResult() {
        // Returns null, not the original, when no image was bound.
        if (mOriginalBitmap == null) {
            return null;
        }
        Rect crop = mCropView.cropRect();
        // An empty frame, or one the size of the whole image, yields the original. Since cropRect
        // stays inside the bitmap, a full-size frame can only start at 0,0.
        if (crop.width() <= 0 || crop.height() <= 0
                || (crop.width() == mOriginalBitmap.getWidth() && crop.height() == mOriginalBitmap.getHeight())) {
            return mOriginalBitmap;
        }
        // Example: a frame from 100,50 to 400,350 on a 1000 × 800 image copies the 300 × 300
        // region starting at x 100, y 50.
        return Bitmap.createBitmap(mOriginalBitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    /**
     * 图片上叠一个裁剪框，框在图片坐标中
     */
    static class CropView extends BitmapView {
        /**
         * Drag mode chosen on ACTION_DOWN and kept until the gesture ends.
         */
        private static final int NONE = 0;
        private static final int MOVE = 1;
        private static final int LEFT_TOP = 2;
        private static final int RIGHT_TOP = 3;
        private static final int LEFT_BOTTOM = 4;
        private static final int RIGHT_BOTTOM = 5;

        private final RectF mCrop = new RectF();
        private final Paint mShadePaint = new Paint();
        private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mMode = NONE;
        /**
         * Previous touch in bitmap pixels; move deltas are measured from it.
         */
        private PointF mLastTouch;

        CropView(Context context) {
            super(context);
            mShadePaint.setColor(0x99000000);
            mFramePaint.setColor(Color.WHITE);
            mFramePaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void setBitmap(Bitmap bitmap) {
            super.setBitmap(bitmap);
            // super.setBitmap runs first, so resetCrop sizes the frame to the new bitmap rather
            // than the old one.
            resetCrop();
        }

        void resetCrop() {
            // With no bitmap the frame keeps its old value; only a redraw is requested.
            if (mBitmap != null) {
                mCrop.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            }
            invalidate();
        }

        Rect cropRect() {
            Rect rect = new Rect();
            // The frame is rounded to whole pixels and intersected with the bitmap bounds. mBitmap
            // must be set before this is called.
            mCrop.round(rect);
            rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            return rect;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBitmap == null) {
                // Without an image the view declines the touch, so the gesture can go elsewhere.
                return false;
            }
            PointF point = toBitmap(event.getX(), event.getY());
            // 触摸容差与最小边长：视图中 24dp / 48dp 换算到图片坐标
            float scale = mBitmap.getWidth() / Math.max(1f, displayRect().width());
            float touchSlop = 24 * getResources().getDisplayMetrics().density * scale;
            float minSize = 2 * touchSlop;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mMode = hitMode(point, touchSlop);
                    mLastTouch = point;
                    // A down that hits nothing returns false, which tells Android this view does
                    // not want the rest of the gesture.
                    return mMode != NONE;
                case MotionEvent.ACTION_MOVE:
                    if (mMode == NONE || mLastTouch == null) {
                        return false;
                    }
                    float dx = point.x - mLastTouch.x;
                    float dy = point.y - mLastTouch.y;
                    // mLastTouch advances on every event, so deltas are incremental and a clamped
                    // event does not carry into the next one.
                    mLastTouch = point;
                    if (mMode == MOVE) {
                        // Shifts are clamped to keep the frame inside the bitmap: with left at 10,
                        // a dx of −30 becomes −10.
                        dx = Math.max(-mCrop.left, Math.min(mBitmap.getWidth() - mCrop.right, dx));
                        dy = Math.max(-mCrop.top, Math.min(mBitmap.getHeight() - mCrop.bottom, dy));
                        mCrop.offset(dx, dy);
                    } else {
                        if (mMode == LEFT_TOP || mMode == LEFT_BOTTOM) {
                            // Each edge is clamped between the bitmap border and minSize from the
                            // opposite edge: with right at 500 and minSize 192, left stops at 308.
                            // If that limit falls past the border, the border wins.
                            mCrop.left = Math.max(0, Math.min(mCrop.right - minSize, mCrop.left + dx));
                        } else {
                            mCrop.right = Math.min(mBitmap.getWidth(), Math.max(mCrop.left + minSize, mCrop.right + dx));
                        }
                        // The vertical edge is chosen separately, so each corner mode moves
                        // exactly one horizontal and one vertical edge.
                        if (mMode == LEFT_TOP || mMode == RIGHT_TOP) {
                            mCrop.top = Math.max(0, Math.min(mCrop.bottom - minSize, mCrop.top + dy));
                        } else {
                            mCrop.bottom = Math.min(mBitmap.getHeight(), Math.max(mCrop.top + minSize, mCrop.bottom + dy));
                        }
                    }
                    invalidate();
                    return true;
                default:
                    // Up, cancel and any other action end the drag.
                    mMode = NONE;
                    mLastTouch = null;
                    return true;
            }
        }

        private int hitMode(PointF p, float slop) {
            boolean nearLeft = Math.abs(p.x - mCrop.left) < slop;
            boolean nearRight = Math.abs(p.x - mCrop.right) < slop;
            boolean nearTop = Math.abs(p.y - mCrop.top) < slop;
            boolean nearBottom = Math.abs(p.y - mCrop.bottom) < slop;
            // Corners are tested before the interior, so a touch near a corner resizes rather than
            // moves. Near an edge away from the corners, only MOVE (inside) or NONE (outside) is
            // possible.
            if (nearLeft && nearTop) {
                return LEFT_TOP;
            } else if (nearRight && nearTop) {
                return RIGHT_TOP;
            } else if (nearLeft && nearBottom) {
                return LEFT_BOTTOM;
            } else if (nearRight && nearBottom) {
                return RIGHT_BOTTOM;
            } else if (mCrop.contains(p.x, p.y)) {
                return MOVE;
            }
            return NONE;
        }

        @Override
        protected void drawOnBitmap(Canvas canvas) {
            float w = mBitmap.getWidth();
            float h = mBitmap.getHeight();
            // Four strips shade everything outside the frame without overlapping: full-width bands
            // above and below it, then left and right pieces between its top and bottom.
            canvas.drawRect(0, 0, w, mCrop.top, mShadePaint);
            canvas.drawRect(0, mCrop.bottom, w, h, mShadePaint);
            canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mShadePaint);
            canvas.drawRect(mCrop.right, mCrop.top, w, mCrop.bottom, mShadePaint);
            // Two view pixels converted to bitmap pixels: a 2000 px bitmap shown 500 px wide gets
            // an 8 px stroke.
            mFramePaint.setStrokeWidth(2 * mBitmap.getWidth() / Math.max(1f, displayRect().width()));
            canvas.drawRect(mCrop, mFramePaint);
        }
    }
}
