/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.common): where saved media go: public storage or
 * the app's own, and the directory name (the FileProvider
 * authority is taken and not used: the stand-in writes files directly).
 */
package com.zhongjh.common.entity;

public class SaveStrategy {

    private final boolean mIsPublic;
    private final String mDirectory;

    public SaveStrategy(boolean isPublic, String authority, String directory) {
        mIsPublic = isPublic;
        mDirectory = directory;
    }

    public boolean isPublic() {
        return mIsPublic;
    }

    public String getDirectory() {
        return mDirectory;
    }
}
