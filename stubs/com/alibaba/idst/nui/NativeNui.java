/*
 * Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui): no speech engine (native library
 * and Aliyun service) is present on this machine. initialize and startDialog return an error code,
 * and a synthesis task fails at once through its callback (STREAM_INPUT_TTS_EVENT_TASK_FAILED).
 */
package com.alibaba.idst.nui;

public class NativeNui {
    /** The result code of every call that needs the engine. */
    private static final int NO_ENGINE = -1;

    public NativeNui() {
    }

    public NativeNui(Constants.ModeType mode) {
    }

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        return NO_ENGINE;
    }

    public void setParams(String params) {
    }

    public int startDialog(Constants.VadMode vadMode, String params) {
        return NO_ENGINE;
    }

    public void stopDialog() {
    }

    public void release() {
    }

    public int startStreamInputTts(INativeStreamInputTtsCallback callback, String ticket, String params,
                                   String sessionId, int logLevel, boolean saveLog) {
        callback.onStreamInputTtsEventCallback(INativeStreamInputTtsCallback.StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_TASK_FAILED,
                "", "", NO_ENGINE, "no speech engine is present", "", "");
        return NO_ENGINE;
    }

    public void sendStreamInputTts(String text) {
    }

    public void stopStreamInputTts() {
    }
}
