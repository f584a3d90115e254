/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): no Getui service is reachable from this machine,
 * so initialize registers nothing (no client id is ever handed out) and feedback is not delivered.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /**
     * Always false here; Getui's reports whether the feedback was sent.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
