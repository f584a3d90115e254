/*
 * Counts down a fixed time, passing each tick's remaining milliseconds to an optional listener and
 * telling it once when time is up.
 */
package com.telratec.mvp.ui.login.listener;

import android.os.CountDownTimer;

/**
 * 短信验证码倒计时:每个间隔把剩余毫秒数交给监听者,结束时通知一次
 */
public class HpSmsCountTimer extends CountDownTimer {

    private DsonTimerListener mListener;

    /**
     * @param millisInFuture    总时长(毫秒)
     * @param countDownInterval 间隔(毫秒)
     */
    public HpSmsCountTimer(int millisInFuture, int countDownInterval) {
        // Example: (60000, 1000) ticks about once a second with roughly 60000, 59000 and so on
        // remaining, then calls onFinish.
        super(millisInFuture, countDownInterval);
    }

    public void setCountDownTimerListener(DsonTimerListener listener) {
        mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Without a listener, ticks are dropped; set it before start() so the first tick is seen.
        if (mListener != null) {
            mListener.start(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mListener != null) {
            mListener.onFinish();
        }
    }

    public interface DsonTimerListener {
        /**
         * 计时中,millisUntilFinished 为剩余毫秒数
         */
        void start(long millisUntilFinished);

        void onFinish();
    }
}
