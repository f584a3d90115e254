/*
 * Static screen helpers that find the activity in front through ActivityUtils.getTopActivity, so
 * callers pass at most a Context. Starting a screen and showing a message both fall back to the
 * application when no activity is in front. The class keeps no state, and
 * obtainAppComponentFromContext returns the AppComponent held by the application object.
 */
package com.dravator.xinhuasdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.base.HBaseApplication;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.google.android.material.snackbar.Snackbar;

/**
 * Screen helpers that need no Activity from the caller: sizes, starting screens and short
 * messages on the screen in front.
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * Rounded to the nearest pixel, e.g. 48dp at density 2.75 gives 132.
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Starts intent from the activity in front, or from the application in a new task when no
     * activity is shown.
     */
    public static void startActivity(Intent intent) {
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK,
            // otherwise Android throws; the flag is added to the caller's own intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            HBaseApplication.getInstance().startActivity(intent);
        }
    }

    /**
     * Shows text briefly at the bottom of the activity in front, or as a toast when no activity is
     * shown.
     */
    public static void snackbarText(String text) {
        Activity top = ActivityUtils.getTopActivity();
        // A top activity whose content view cannot be found also falls back to the toast.
        View content = top == null ? null : top.findViewById(android.R.id.content);
        if (content != null) {
            Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
        } else {
            HToast.showShort(text);
        }
    }

    /**
     * The AppComponent of the application that context belongs to; the application must implement
     * {@link App}.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Going through the application context makes any Context, activity or service, lead to
        // the same application object.
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("The Application must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }
}
