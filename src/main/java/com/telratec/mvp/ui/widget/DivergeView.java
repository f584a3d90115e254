/*
 * Animates floating icons. Each startDiverges call records a start time and a random sideways
 * swing, and every onDraw recomputes each icon's position and transparency from the elapsed time.
 * Finished icons, and icons whose bitmap the provider returns as null, are removed from the shared
 * list during drawing. While any icon remains, drawing schedules itself for the next animation
 * frame, so no separate timer or animator runs.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 点赞飘散动画：每次startDiverges从底部中间放出一个图标，沿弯曲路线飘向终点并渐隐。
 * 图标由DivergeViewProvider按startDiverges传入的对象给出。
 */
public class DivergeView extends View {
    /**
     * Lifetime of one icon in milliseconds. The progress t in onDraw is elapsed time divided by
     * this value, so it runs from 0 to 1.
     */
    private static final long DURATION = 1500;

    private final List<Diverge> mDiverges = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private DivergeViewProvider mDivergeViewProvider;
    private PointF mEndPoint;

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        mDivergeViewProvider = provider;
        invalidate();
    }

    public void setEndPoint(PointF endPoint) {
        mEndPoint = endPoint;
    }

    /**
     * Starts one icon; obj is handed to the provider to get its bitmap.
     */
    public void startDiverges(Object obj) {
        Diverge diverge = new Diverge();
        diverge.obj = obj;
        diverge.startTime = SystemClock.uptimeMillis();
        // the control point swings the path to a random side
        diverge.swing = (mRandom.nextFloat() - 0.5f) * 2;
        mDiverges.add(diverge);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a provider, pending icons stay in the list with their original start times. On
        // the first draw after a provider is set, any icon older than DURATION is removed.
        if (mDivergeViewProvider == null || mDiverges.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float startX = getWidth() / 2f;
        float startY = getHeight();
        // Without an end point, icons rise straight up to the top centre.
        float endX = mEndPoint == null ? startX : mEndPoint.x;
        float endY = mEndPoint == null ? 0 : mEndPoint.y;
        Iterator<Diverge> iterator = mDiverges.iterator();
        while (iterator.hasNext()) {
            Diverge diverge = iterator.next();
            float t = (now - diverge.startTime) / (float) DURATION;
            Bitmap bitmap = mDivergeViewProvider.getBitmap(diverge.obj);
            if (t >= 1 || bitmap == null) {
                iterator.remove();
                continue;
            }
            // swing lies between -1 and 1, so the control point falls anywhere from the left edge
            // to the right edge at mid-height. For a 200 px wide view, a swing of 0.5 gives x =
            // 100 + 0.5 * 100 = 150.
            float controlX = startX + diverge.swing * getWidth() / 2f;
            float controlY = (startY + endY) / 2f;
            // quadratic Bezier from the bottom centre to the end point
            float x = (1 - t) * (1 - t) * startX + 2 * t * (1 - t) * controlX + t * t * endX;
            float y = (1 - t) * (1 - t) * startY + 2 * t * (1 - t) * controlY + t * t * endY;
            // Alpha falls linearly with progress; for example, t = 0.25 gives 255 * 0.75 = 191.
            mPaint.setAlpha((int) (255 * (1 - t)));
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, mPaint);
        }
        if (!mDiverges.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static class Diverge {
        Object obj;
        long startTime;
        float swing;
    }
}
