/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): the SDK's background service, which the app
 * declares under its own subclass. With no Getui service to connect to it does nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
