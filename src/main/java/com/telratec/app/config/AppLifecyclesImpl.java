/*
 * Hooks the app into the SDK's lifecycle callbacks. Only onCreate does any work: it registers a
 * handler on the app manager, but the switch inside it has no cases, so every message passes
 * through without action.
 */
package com.telratec.app.config;

import android.app.Application;
import android.content.Context;

import com.dravator.xinhuasdk.base.delegate.AppLifecycles;
import com.dravator.xinhuasdk.utils.UiUtils;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        UiUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((appManager, message) -> {
            switch (message.what) {
            }
        });
    }

    @Override
    public void onTerminate(Application application) {

    }
}
