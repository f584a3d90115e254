/*
 * Holds the one listener for application-wide messages. The listener is only stored here, and each
 * setHandleListener call replaces any earlier one.
 */
package com.dravator.xinhuasdk.integration;

import android.os.Message;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One per application (AppComponent.appManager()). The app registers its handler for
 * application-wide messages here at start.
 */
@Singleton
public final class AppManager {
    /**
     * Null until the app registers its handler.
     */
    private HandleListener mHandleListener;

    @Inject
    public AppManager() {
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /**
     * Receives the messages that are addressed to the application as a whole.
     */
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
