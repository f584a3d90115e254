/*
 * Implements TextTrans2Speech on top of the iFlytek SpeechSynthesizer. initialTts stores the
 * context and callback and calls setTTSEngine, which creates mTts and sets the voice, speed,
 * pitch, volume, stream and format. speak, pause, resume, stop and isSpeaking delegate to mTts,
 * and mTtsListener turns synthesizer events into Callback calls with a fixed utterance id.
 * initialTts must run before speak, pause, resume, stop, isSpeaking or destoryTts, because each of
 * them dereferences mTts.
 */
package com.telratec.mvp.ui.speak;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class XunFeiTTs implements TextTrans2Speech {
    private final String TAG = XunFeiTTs.class.getSimpleName();
    private Context context;
    private SpeechSynthesizer mTts;
    /**
     * Fixed to the cloud engine, so setTTSEngine takes its cloud branch; the local branch runs
     * only if this value is changed.
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    /**
     * May be null; every listener method checks it before forwarding an event.
     */
    private Callback callback;

    @Override
    public void onAppCreate(Context context) {
        // Sets up the SDK utility from the given context and app id string; it does not touch
        // mTts.
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=YOUR_APP_ID");
    }
    @Override
    public void initialTts(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        // 初始化合成对象
        Log.d("initialTts", "初始化讯飞");
        // Creates mTts; until this has run, the delegating methods below throw
        // NullPointerException.
        setTTSEngine();
    }

    @Override
    public void destoryTts() {
        mTts.destroy();
    }

    @Override
    public void speak(String text) {
        // Every utterance reports through the shared mTtsListener, so callbacks cannot tell two
        // utterances apart.
        mTts.startSpeaking(text, mTtsListener);
    }

    @Override
    public void pause() {
        mTts.pauseSpeaking();
    }

    @Override
    public void resume() {
        mTts.resumeSpeaking();
    }

    @Override
    public void stop() {
        mTts.stopSpeaking();
    }

    @Override
    public boolean isSpeaking() {
        return mTts.isSpeaking();
    }

    /**
     * Only logs the init result; a failure code is never passed on to callback.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            } else {
                // 初始化成功，之后可以调用startSpeaking方法
                Log.d(TAG, "初始化成功");

            }
        }
    };

    private String voicer = "xiaoyan";

    public void setTTSEngine() {
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);
        mTts.setParameter(SpeechConstant.PARAMS, null);
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            // 设置发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, this.voicer);
            mTts.setParameter(SpeechConstant.SPEED, "40");
            mTts.setParameter(SpeechConstant.PITCH, "50");
            mTts.setParameter(SpeechConstant.VOLUME, "50");
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            //  设置发音人,需要将发音人资源放到SDK的assets目录下
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        // setParameter takes strings, so the music stream constant is appended to an empty string.
        mTts.setParameter(SpeechConstant.STREAM_TYPE, AudioManager.STREAM_MUSIC + "");
        // 播放时不请求音频焦点
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");

    }

    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.d(TAG, "开始播放");
            if (callback != null) {
                // The utterance id is always "0" because speak passes no id of its own.
                callback.onSpeechStart("0");
            }
        }

        @Override
        public void onSpeakPaused() {
            // Pausing is only logged and is not forwarded to callback.
            Log.d(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Log.d(TAG, "恢复播放");
            if (callback != null) {
                callback.onSpeakResumed();
            }
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            if (callback != null) {
                // Only the play percent is forwarded; the begin and end positions are dropped.
                callback.onSpeechProgressChanged("0", percent);
            }
        }

        @Override
        public void onCompleted(SpeechError error) {
            // onCompleted covers both outcomes: a null error means success and yields
            // onSpeechFinish, otherwise onError receives the SDK error code and plain description,
            // so when callback is set each completion produces exactly one of the two.
            if (error == null) {
                Log.d(TAG, "播放完成");
                if (callback != null) {
                    callback.onSpeechFinish("0");
                }
            } else if (error != null) {
                Log.d(TAG, error.getPlainDescription(true));
                if (callback != null) {
                    callback.onError("0", error.getErrorCode(), error.getPlainDescription(true));
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };
}
