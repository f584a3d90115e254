/*
 * Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui): where the engine's model files
 * live. The stand-in has no model files, so there is nothing to copy.
 */
package com.alibaba.idst.nui;

import android.content.Context;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        return true;
    }
}
