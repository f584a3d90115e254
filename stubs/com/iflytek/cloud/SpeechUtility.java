/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud): sets up the SDK with the app id. No engine is
 * present on this machine, so there is nothing to set up.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static void createUtility(Context context, String params) {
    }
}
