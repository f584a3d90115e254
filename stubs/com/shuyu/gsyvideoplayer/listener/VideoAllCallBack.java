/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the playback callbacks the project
 * overrides. Each gets the URL and then (title, player).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
