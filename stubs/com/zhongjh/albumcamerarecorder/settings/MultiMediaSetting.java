/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): entry point of a media
 * pick from an activity.
 */
package com.zhongjh.albumcamerarecorder.settings;

import android.app.Activity;

import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public final class MultiMediaSetting {

    private final Activity mActivity;

    private MultiMediaSetting(Activity activity) {
        mActivity = activity;
    }

    public static MultiMediaSetting from(Activity activity) {
        return new MultiMediaSetting(activity);
    }

    /** The media types that may be picked. */
    public GlobalSetting choose(Set<MimeType> mimeTypes) {
        return new GlobalSetting(mActivity, mimeTypes);
    }
}
