/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): the selection mark of the
 * album layouts, a plain View.
 */
package com.zhongjh.albumcamerarecorder.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {

    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
