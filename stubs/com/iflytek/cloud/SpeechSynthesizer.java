/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud): no speech engine (native library, voices and
 * iFlytek service) is present on this machine. Creating a synthesizer reports the failure code to
 * its InitListener, and startSpeaking ends at once in onCompleted with a SpeechError.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {
    /** The code reported for every call that needs the engine. */
    private static final int NO_ENGINE = -1;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (listener != null) {
            listener.onInit(NO_ENGINE);
        }
        return new SpeechSynthesizer();
    }

    /**
     * Ignores both arguments, unlike the real synthesizer, which applies them.
     */
    public void setParameter(String key, String value) {
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            listener.onCompleted(new SpeechError(NO_ENGINE, "no speech engine is present"));
        }
        return NO_ENGINE;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public void stopSpeaking() {
    }

    /**
     * Always false here; the real one reports ongoing speech.
     */
    public boolean isSpeaking() {
        return false;
    }

    public void destroy() {
    }
}
