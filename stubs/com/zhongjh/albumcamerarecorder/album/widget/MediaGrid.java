/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): one square cell of the
 * album grid.
 */
package com.zhongjh.albumcamerarecorder.album.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MediaGrid extends SquareFrameLayout {

    public MediaGrid(Context context) {
        super(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
