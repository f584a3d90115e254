/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): the image loader a picker is
 * given. The stand-in's picker is the system's (see GlobalSetting.forResult), which loads its own
 * images, so no method of the engine is called.
 */
package com.zhongjh.albumcamerarecorder.album.engine;

public interface ImageEngine {
}
