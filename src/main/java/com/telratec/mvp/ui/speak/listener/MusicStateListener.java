package com.telratec.mvp.ui.speak.listener;

/**
 * 语音播报状态的监听，由 PlaybackStatus 收到播放广播后回调
 */
public interface MusicStateListener {

    /**
     * 重新加载数据
     */
    void restartLoader();

    /**
     * 播放列表变化
     */
    void onPlaylistChanged();

    /**
     * 当前播报条目或播放状态变化
     */
    void onMetaChanged();
}
