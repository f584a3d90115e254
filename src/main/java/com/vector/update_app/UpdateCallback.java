/*
 * Lets the app hook each step of an update check by subclassing. UpdateAppManager calls parseJson
 * first, then exactly one of hasNewApp, noNewApp or onError.
 */
package com.vector.update_app;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Steps of an update check, called on the main thread. By default a newer version opens the
 * update dialog; the other outcomes do nothing.
 */
public class UpdateCallback {

    /**
     * Reads the server's answer; null when it is not an update answer.
     */
    protected UpdateAppBean parseJson(String json) {
        // A new Gson per call keeps the class stateless. JsonSyntaxException, which Gson throws
        // for malformed text, is a JsonParseException and is caught here.
        try {
            return new Gson().fromJson(json, UpdateAppBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * An override that does not call showDialogFragment shows no dialog.
     */
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment(updateApp);
    }

    /**
     * The installed version is the latest.
     */
    protected void noNewApp() {
    }

    /**
     * The check failed (network or an unreadable answer).
     */
    protected void onError(String error) {
    }
}
