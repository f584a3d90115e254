/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): choice of the playback engine. The
 * stand-in always plays through android.media.MediaPlayer (see GSYVideoManager), so the chosen
 * class is accepted and not used.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    public static void setPlayManager(Class<?> playManager) {
    }
}
