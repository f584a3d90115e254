/*
 * Hook that HBaseApplication obtains once from getAppLifecycles and calls in this order:
 * attachBaseContext, then onCreate, then onTerminate.
 */
package com.dravator.xinhuasdk.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The app's own start-up and shut-down code, run by HBaseApplication at the same points of its
 * life.
 */
public interface AppLifecycles {

    /**
     * Runs before onCreate, when neither the instance nor the AppComponent is set yet.
     */
    void attachBaseContext(@NonNull Context base);

    /**
     * Called after the AppComponent exists, so it may be used here.
     */
    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
