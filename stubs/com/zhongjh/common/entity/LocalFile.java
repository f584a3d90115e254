/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.common): a picked local file, passed between
 * screens as a Serializable.
 */
package com.zhongjh.common.entity;

import java.io.Serializable;

public class LocalFile implements Serializable {

    private final String mPath;

    public LocalFile(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
