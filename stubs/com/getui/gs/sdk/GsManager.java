/*
 * Stand-in for Getui GS statistics (com.getui.gs.sdk): no Getui service is reachable from this
 * machine, so events are not sent anywhere.
 */
package com.getui.gs.sdk;

import android.content.Context;

import org.json.JSONObject;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    /**
     * All methods are empty, so no event is recorded or sent, unlike the Getui SDK.
     */
    public void onEvent(String eventId, JSONObject properties) {
    }

    public void onBeginEvent(String eventId, JSONObject properties) {
    }

    public void onEndEvent(String eventId, JSONObject properties) {
    }
}
