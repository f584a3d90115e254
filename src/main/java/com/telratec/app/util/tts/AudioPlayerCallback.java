package com.telratec.app.util.tts;

/**
 * AudioPlayer 的播放状态回调
 */
public interface AudioPlayerCallback {
    /**
     * 开始播放
     */
    void playStart();

    /**
     * 播放结束：数据已全部播完，或被 stop / release 停止
     */
    void playOver();

    /**
     * 当前播放音量等级，0-100
     */
    void playSoundLevel(int level);
}
