/*
 * Stand-in for ShareSDK (cn.sharesdk): hands out the platforms by name (see Platform), one of each,
 * so an account stored on a platform stays for its later callers.
 */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /**
     * Empty in this stub, unlike ShareSDK, which initializes itself here with the context.
     */
    public static void initSDK(Context context) {
    }

    public static synchronized Platform getPlatform(Context context, String name) {
        return PLATFORMS.computeIfAbsent(name, n -> SinaWeibo.NAME.equals(n) ? new SinaWeibo() : QZone.NAME.equals(n) ? new QZone() : null);
    }
}
