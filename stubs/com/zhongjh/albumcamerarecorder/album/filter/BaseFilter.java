/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.albumcamerarecorder): a rule that keeps media
 * out of the album. The stand-in's picker is the system's (see GlobalSetting.forResult), so no
 * filter is asked.
 */
package com.zhongjh.albumcamerarecorder.album.filter;

public abstract class BaseFilter {
}
