/*
 * One static guard used before image loads and before pausing or resuming requests. It walks a
 * context's wrapper chain to find an Activity and rejects the request if that Activity is closing.
 * A context whose chain never reaches an Activity, such as the application, passes.
 */
package com.dravator.xinhuasdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks made before an image request is started.
 */
public class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /**
     * False when context is null or belongs to an Activity that is finishing or destroyed, where
     * Glide would refuse the request. Wrapped contexts are unwrapped to find the Activity; any
     * other context is valid.
     */
    public static boolean assertValidRequest(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            Context next = ((ContextWrapper) base).getBaseContext();
            // Stopping on a null or self-referencing base keeps the loop from running forever.
            if (next == null || next == base) {
                break;
            }
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
