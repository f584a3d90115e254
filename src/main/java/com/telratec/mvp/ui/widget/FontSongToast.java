/*
 * A static-only helper; the private constructor prevents instances. The resource-id overloads look
 * up the string through the application instance, so they need no Activity context, and then pass
 * it to the string overloads.
 */
package com.telratec.mvp.ui.widget;

import android.graphics.Typeface;
import android.widget.Toast;

import com.telratec.app.HJApp;
import com.dravator.xinhuasdk.utils.HToast;

/**
 * The app's toast, in the Song face: text is set in Typeface.SERIF, which HPUtils.setAppTypeFace
 * points at the app font. Shown through HToast, so a new toast replaces the one on screen and
 * empty text shows nothing.
 */
public class FontSongToast {

    private FontSongToast() {
    }

    public static void showShort(String text) {
        HToast.show(text, Toast.LENGTH_SHORT, Typeface.SERIF);
    }

    public static void showShort(int resId) {
        // The resource is resolved at call time against the application's current resources.
        showShort(HJApp.getInstance().getString(resId));
    }

    public static void showLong(String text) {
        HToast.show(text, Toast.LENGTH_LONG, Typeface.SERIF);
    }

    public static void showLong(int resId) {
        showLong(HJApp.getInstance().getString(resId));
    }
}
