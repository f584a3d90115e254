/*
 * Stateless static helpers over display metrics, ConnectivityManager, PackageManager, Build and
 * InputMethodManager. Each call reads the current state afresh, and nothing is cached between
 * calls. The three network checks share getActiveNetworkInfo and differ only in how strict they
 * are: available, connected, or connected on Wi-Fi. The keyboard helpers return early on null
 * arguments and act through the EditText's focus and window.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Screen size, network state, version and soft keyboard helpers.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Width of the display in pixels, as the context's resources report it.
     */
    public static float getScreenWidth(Context context) {
        // The pixel count is an int; the float return type only widens it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * For example 50dp at density 3 gives 150px.
     */
    public static float dpToPixel(Context context, float dp) {
        // applyDimension multiplies dp by the density from the given display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // Looked up through the application context, so the ConnectivityManager holds no reference
        // to a passed-in Activity.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give null, which every check below treats
        // as offline.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when there is an active network that is available, whether or not it has finished
     * connecting.
     */
    public static boolean hasInternet(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    /**
     * True only when the active network is connected.
     */
    public static boolean netIsConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the active, connected network is Wi-Fi.
     */
    public static boolean isWifiOpen(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Because isConnected is checked too, a Wi-Fi network that is still connecting reports
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The installed version name, or "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null, so it is turned into "" just like the not-found case.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Brand and model, e.g. "google Pixel 4".
     */
    public static String getPhoneType() {
        // Plain concatenation: nothing is trimmed, and nothing checks whether the model already
        // begins with the brand.
        return Build.BRAND + " " + Build.MODEL;
    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding works through the field's window token, so a field that is not attached to a
            // window has no token and nothing is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Focuses editText first, because the input method only attaches to a focused view.
     */
    public static void showSoftKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the keyboard when it is hidden and hides it when it is shown.
     */
    public static void toogleSoftKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput does not take editText and acts on whatever view has focus, which is
            // why focus is requested first.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
