/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): an ImageView drawn with
 * rounded corners (2dp).
 */
package com.zhongjh.albumcamerarecorder.album.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedRectangleImageView extends ImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedRectangleImageView(Context context) {
        super(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 2 * getResources().getDisplayMetrics().density;
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}
