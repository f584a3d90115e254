/*
 * A BaseFilter that holds three limits given once at construction: minimum width, minimum height
 * and maximum size in bytes. The fields are final, so the limits stay fixed for the filter's
 * lifetime.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.configuration;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;

/**
 * 相册里gif的过滤条件:宽高不小于minWidth×minHeight,文件不大于maxSize字节
 */
public class GifSizeFilter extends BaseFilter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
