/*
 * Stand-in for zxing-library (com.uuzuche.lib_zxing): the scan overlay laid over the camera
 * preview: the area outside a centred square frame is darkened, and the frame has corner marks
 * and a moving scan line.
 */
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library view, which reads its inner_* layout attributes (frame size, corner colour
 * and length, scan image and speed), this stub ignores attrs and sizes the frame from its own
 * width and height.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private int mScanLineTop;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        mFrame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setColor(Color.GREEN);
        int corner = side / 10;
        int thick = Math.max(2, side / 80);
        for (int i = 0; i < 4; i++) {
            int x = i % 2 == 0 ? mFrame.left : mFrame.right - corner;
            int y = i < 2 ? mFrame.top : mFrame.bottom - thick;
            canvas.drawRect(x, y, x + corner, y + thick, mPaint);
            x = i % 2 == 0 ? mFrame.left : mFrame.right - thick;
            y = i < 2 ? mFrame.top : mFrame.bottom - corner;
            canvas.drawRect(x, y, x + thick, y + corner, mPaint);
        }

        if (mScanLineTop < mFrame.top || mScanLineTop > mFrame.bottom - thick) {
            mScanLineTop = mFrame.top;
        }
        canvas.drawRect(mFrame.left + thick, mScanLineTop, mFrame.right - thick, mScanLineTop + thick, mPaint);
        mScanLineTop += Math.max(1, side / 100);
        postInvalidateDelayed(ANIMATION_DELAY, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
