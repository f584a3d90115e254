/*
 * Bundles a display name, an icon resource id and a SHARE_MEDIA value from the Umeng social
 * library. The constructor sets all three, and each has a setter. The fields are package-private,
 * so code in the same package can also read them directly.
 */
package com.telratec.mvp.model.entity.news;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareBoardEntity {
    int iconResId;
    String mediaName;
    SHARE_MEDIA share_media;

    public ShareBoardEntity(String mediaName, int iconResId, SHARE_MEDIA share_media) {
        this.mediaName = mediaName;
        this.iconResId = iconResId;
        this.share_media = share_media;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
