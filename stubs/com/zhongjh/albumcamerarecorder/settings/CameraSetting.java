/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): what the camera part may
 * capture.
 */
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class CameraSetting {

    Set<MimeType> mMimeTypeSet;

    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        mMimeTypeSet = mimeTypes;
        return this;
    }
}
