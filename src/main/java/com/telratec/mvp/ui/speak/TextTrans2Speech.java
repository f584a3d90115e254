/*
 * Defines the contract for a text-to-speech engine: onAppCreate at application start, initialTts
 * to build the engine and register a Callback, then speak, pause, resume, stop and isSpeaking, and
 * destoryTts to release it. Engine events flow back through the nested Callback.
 */
package com.telratec.mvp.ui.speak;

import android.content.Context;

public interface TextTrans2Speech {

    public void onAppCreate(Context context);

    public void initialTts(Context context, Callback callback);

    public void destoryTts();

    public void speak(String text);

    public void pause();

    public void resume();

    public void stop();

    public boolean isSpeaking();
    /**
     * 批量播放结果回调。客户端可以根据实际情况自定义
     */
    public interface Callback {
        /**
         * Hands over a chunk of synthesized audio for an utterance, together with its progress.
         */
        void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress);

        /**
         * 播报开始
         *
         * @param utteranceId
         */
        void onSpeechStart(String utteranceId);

        /**
         * 播放进度回调
         *
         * @param utteranceId
         * @param progress
         */
        void onSpeechProgressChanged(String utteranceId, int progress);

        /**
         * 播放结束
         *
         * @param utteranceId
         */
        void onSpeechFinish(String utteranceId);

        /**
         * 错误发生
         *
         * @param utteranceId
         * @param code
         * @param description
         */
        void onError(String utteranceId, int code, String description);

        /**
         * Reports that paused speech has resumed; unlike the other callbacks it carries no
         * utterance id.
         */
        void onSpeakResumed();
    }
}
