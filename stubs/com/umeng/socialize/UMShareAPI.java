/*
 * Stand-in for Umeng Share (com.umeng.socialize): no platform client (WeChat, QQ, Weibo, DingTalk)
 * is installed on this machine and no Umeng service is reachable, so every client counts as not
 * installed and a third-party login ends in onError, as it would on a device without the app.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Unlike share(), this never calls onStart: onError comes at once, inside this call, with
        // action 0.
        listener.onError(platform, 0, new Throwable(platform + " login is not available: its client is not installed"));
    }

    /** No platform client ever returns a result, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
