/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): the pager of the media
 * preview, a ViewPager.
 */
package com.zhongjh.albumcamerarecorder.album.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
