/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): the "original" radio mark
 * of the album layouts, an ImageView.
 */
package com.zhongjh.albumcamerarecorder.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CheckRadioView extends ImageView {

    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
