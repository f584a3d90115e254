/*
 * Default share handler that CodeAnalyzeDialog creates when no custom one is set; it opens the
 * ShareManager share board for a single image path.
 */
package com.dravator.xinhuasdk.rqcodescan;

import android.app.Activity;

import com.umeng.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DefaultWebImageShareEvent implements WebLongPressAction.CustomHandleShareEvent {

    private Activity activity;

    public DefaultWebImageShareEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPerformWebImageShare(String imagePath) {
       ShareManager.Builder shareManagerBuilder = new ShareManager.Builder(activity);
        // Only the image path is passed, and the other three share fields are null. The board
        // offers WeChat, WeChat Moments, Sina Weibo, QQ and QZone.
        shareManagerBuilder.shareData(null, null, null, imagePath)
                .withShareBoard(true)
                .withInstallCheck(true)
                .supportH5Action(true)
                .shareBoardMode(2)
                .shareMedias(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .rowCount(10)
                .maxColumn(1)
                .build()
                .performShare();
    }
}
