/*
 * Wraps ARouter navigation by route path, with or without a Bundle and a request code, and adds a
 * null-safe finish. The plain startActivity overloads pass -1 as the request code.
 */
package com.telratec.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面跳转辅助类
 */
public class PageSkip {

    /**
     * 使用path跳转
     * 不带参，不需要返回值
     */
    public static void startActivity(Context context, String path) {
        startActivityForResult(context, path, null, -1);
    }

    /**
     * 使用path跳转
     * 带参，不需要返回值
     */
    public static void startActivity(Context context, String path, Bundle bundle) {
        startActivityForResult(context, path, bundle, -1);
    }

    /**
     * 使用path跳转
     * 带参，需要返回值
     */
    public static void startActivityForResult(Context context, String path, Bundle bundle, int requestCode) {
        // A null context or path makes the call a no-op.
        if (context != null && path != null) {
            ARouter.getInstance()
                    .build(path)
                    .with(bundle)
                    .navigation((Activity) context, requestCode);
        }
    }

    public static void finishActivity(Activity activity) {
        // A null activity is ignored instead of throwing.
        if (activity == null) return;
        activity.finish();
    }
}
