/*
 * Every entry point funnels into show(CharSequence, int, Typeface). That method drops empty text,
 * reposts itself to the main looper when called from another thread, and then replaces the shared
 * sToast. The toast is built on HBaseApplication's instance, so code without an Activity can show
 * one.
 */
package com.dravator.xinhuasdk.utils;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.xinhuasdk.base.HBaseApplication;

/**
 * Toasts on the application context. Only one toast is kept: a new one cancels the one still on
 * screen. Calls from other threads are moved to the main thread. Empty text shows nothing.
 */
public class HToast {
    /**
     * Read and written only after the main-thread check in show, so it needs no lock.
     */
    private static Toast sToast;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private HToast() {
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT, null);
    }

    public static void showShort(int resId) {
        // The id is resolved through the application's resources, so an unknown id throws here
        // before anything is shown.
        show(HBaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT, null);
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT, null);
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     * @param typeface applied to the toast's text when the toast has a text view; null keeps the
     *                 system font
     */
    public static void show(final CharSequence text, final int duration, final Typeface typeface) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The arguments are captured by the lambda, and the toast is built later, when the
            // repost runs on the main thread.
            sMainHandler.post(() -> show(text, duration, typeface));
            return;
        }
        if (sToast != null) {
            // Cancelling first makes rapid calls replace the toast at once instead of queuing
            // toasts to show one after another.
            sToast.cancel();
        }
        sToast = Toast.makeText(HBaseApplication.getInstance(), text, duration);
        // Text toasts built for newer targets are drawn by the system and have no view.
        View view = sToast.getView();
        if (typeface != null && view != null) {
            View message = view.findViewById(android.R.id.message);
            if (message instanceof TextView) {
                ((TextView) message).setTypeface(typeface);
            }
        }
        sToast.show();
    }
}
