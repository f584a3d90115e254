/*
 * Builds Umeng share actions for news items or arbitrary content, and reports what happens to a
 * callback the caller supplies. getInstance stores the context and the callback in static weak
 * references. share2PlatformDirect then shares straight to one platform, while shareDefault opens
 * a picker board. Both build the action through setShareContent and attach a CustomShareListener.
 * Each getInstance call replaces the stored references, so later shares and pending listeners all
 * report to the most recently registered callback.
 */
package com.telratec.app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

/**
 * 分享工具类
 */

public class ShareUtil {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ShareUtil shareUtil;
    private ShareAction mAction;
    private static SHARE_MEDIA[] displaylist;
    private static WeakReference<Context> sContextRef;
    private static WeakReference<IShareCallBack> sCallBackRef;

    /**
     * Must be called before either share method, because both read the context from sContextRef.
     * That context is cast to Activity when the action is built, so it has to be an Activity.
     */
    public static ShareUtil getInstance(Context mContext, IShareCallBack callBack) {
        if (shareUtil == null) {
            shareUtil = new ShareUtil();
        }
        sCallBackRef = new WeakReference<>(callBack);
        sContextRef = new WeakReference<>(mContext);
        return shareUtil;
    }

    /**
     * 根据分享渠道直接分享
     *
     * @param media 分享平台
     */
    public void share2PlatformDirect(SimpleNews news, SHARE_MEDIA media) {
        // A null news item or a null platform returns at once, without sharing and without
        // notifying the callback.
        if (media == null || news == null) return;
        setShareContent(news.getTitle(), news.getNewsDesc(), news.getShareUrl(), news.getShareImgUrl())
                .setPlatform(media)
                .setCallback(new CustomShareListener(sContextRef.get())).share();
    }

    /**
     * 默认显示部分分享应用
     */
    public void shareDefault(String title, String content, String url, String imgUrl, SHARE_MEDIA... media) {
        // An empty varargs call such as shareDefault(t, c, u, i) falls back to the five platforms
        // listed below.
        if (media == null || media.length == 0) {
            displaylist = new SHARE_MEDIA[]{
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.SINA,
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE};
        } else {
            displaylist = media;
        }
        setShareContent(title, content, url, imgUrl).setDisplayList(displaylist)
                .setCallback(new CustomShareListener(sContextRef.get())).open();
        // onBroadOpen fires right after open() is requested, not from a listener. Its counterpart
        // onBroadDismiss comes only from onCancel.
        IShareCallBack mCallBack = sCallBackRef.get();
        if (mCallBack != null) {
            mCallBack.onBroadOpen();
        }
    }

    private com.umeng.socialize.ShareAction setShareContent(String title, String content, String url, String imgUrl) {
        Context mContext = sContextRef.get();
        String uContent = mContext.getResources().getString(R.string.share_content);
        String appName = mContext.getResources().getString(R.string.app_name);
        // An empty description is replaced by the share_content string resource, formatted with
        // the app name.
        if (TextUtils.isEmpty(content)) {
            content = String.format(uContent, appName);
        }

        // 无图片或默认图时使用应用图标
        UMImage image;
        // indexOf returns -1 when the text is absent. So a URL such as .../news_default.png, or an
        // empty URL, gets the launcher icon instead of a remote image.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.indexOf("news_default") <= -1) {
            image = new UMImage(mContext, imgUrl);
        } else {
            image = new UMImage(mContext, R.mipmap.ic_launcher);
        }

        UMWeb umWeb = null;
        if (!TextUtils.isEmpty(url)) {
            umWeb = new UMWeb(url);
            umWeb.setTitle(title);
            umWeb.setDescription(content);
            umWeb.setThumb(image);
        }
        // With a URL the share is a web card carrying the title, description and thumbnail.
        // Without one it is plain text plus the image.
        if (umWeb != null) {
            mAction = new ShareAction((Activity) mContext).withSubject(title).withMedia(umWeb);
        } else {
            mAction = new ShareAction((Activity) mContext).withText(content).withSubject(title).withMedia(image);
        }
        return mAction;
    }

    private class CustomShareListener implements UMShareListener {
        private WeakReference<Context> mActivity;

        private CustomShareListener(Context activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The callback is read when the result arrives, so it reaches whichever callback
            // getInstance stored last.
            IShareCallBack mCallBack = sCallBackRef.get();
            if (mCallBack != null) {
                mCallBack.shareSuccess(share_media);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors only show the throwable's message as a toast; the callback is not told.
            if (throwable != null) {
                FontSongToast.showShort(throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            IShareCallBack mCallBack = sCallBackRef.get();
            if (mCallBack != null) {
                // Cancelling reports the cancelled platform first and then the board dismissal.
                mCallBack.shareCancel(share_media);
                mCallBack.onBroadDismiss();
            }
        }
    }

    /**
     * Open, cancel and success paths of this class invoke these methods; no failure method exists.
     */
    public interface IShareCallBack {
        void onBroadOpen();

        void onBroadDismiss();

        void shareCancel(SHARE_MEDIA share_media);

        void shareSuccess(SHARE_MEDIA share_media);
    }

}
