/*
 * Stand-in for Umeng Share (com.umeng.socialize): no platform client is installed on this machine,
 * so share() reports onStart as the share begins, then onError for the chosen platform, and open()
 * (the share board) reports onError too, as a device without any of the apps would. The content is
 * not kept, since it goes nowhere.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withSubject(String subject) {
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new Throwable(platform + " share is not available: its client is not installed"));
        }
    }

    public void open() {
        if (callback != null) {
            // The error names the first platform of the display list, or null when none was set,
            // where the library would show a board and let the user pick one.
            SHARE_MEDIA first = displayList == null || displayList.length == 0 ? null : displayList[0];
            callback.onError(first, new Throwable("share board is not available: no platform client is installed"));
        }
    }
}
