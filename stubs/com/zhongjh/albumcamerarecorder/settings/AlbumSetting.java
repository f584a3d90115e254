/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): the album part's options,
 * kept as given.
 */
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AlbumSetting {

    final boolean mMediaTypeExclusive;
    Set<MimeType> mMimeTypeSet;
    boolean mCountable;
    final List<BaseFilter> mFilters = new ArrayList<>();
    boolean mOriginalEnable;
    int mMaxOriginalSize;

    public AlbumSetting(boolean mediaTypeExclusive) {
        mMediaTypeExclusive = mediaTypeExclusive;
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        mMimeTypeSet = mimeTypes;
        return this;
    }

    public AlbumSetting countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public AlbumSetting addFilter(BaseFilter filter) {
        mFilters.add(filter);
        return this;
    }

    public AlbumSetting originalEnable(boolean enable) {
        mOriginalEnable = enable;
        return this;
    }

    public AlbumSetting maxOriginalSize(int size) {
        mMaxOriginalSize = size;
        return this;
    }
}
