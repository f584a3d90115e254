/*
 * Stand-in for AlbumCameraRecorder's CircularProgressView (com.zhongjh.circularprogressview):
 * the round cancel/confirm buttons of the capture layouts, a FrameLayout.
 */
package com.zhongjh.circularprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircularProgress extends FrameLayout {

    public CircularProgress(Context context) {
        super(context);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
