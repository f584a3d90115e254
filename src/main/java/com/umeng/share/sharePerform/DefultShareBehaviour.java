/*
 * Turns an IShareData into one share on a chosen platform. It builds a description from a string
 * template, picks an image, and hands everything to a lazily created ShareExecutor. It sends a web
 * link when a URL is given and text with an image otherwise.
 */
package com.umeng.share.sharePerform;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.share.R;
import com.umeng.share.config.IShareData;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class DefultShareBehaviour implements IShareBehaviour {


    /**
     * Prefix put before appDownLoadUrl in the description. When that URL is empty, the download
     * part is an empty string.
     */
    public static final String HINT_MORE = ",更多精彩请下载 ";
    private Activity mActivity;

    private ShareExecutor mShareExecutor;

    private String appDownLoadUrl;

    public DefultShareBehaviour(Activity mActivity){
        this.mActivity = mActivity;
    }

    public String getAppDownLoadUrl() {
        return appDownLoadUrl;
    }

    public void setAppDownLoadUrl(String appDownLoadUrl) {
        this.appDownLoadUrl = appDownLoadUrl;
    }

    @Override
    public void shareDefultAction(SHARE_MEDIA shareMedia, IShareData iShareData, IShareListener listener) {
        // Any null input ends the call silently, and nothing here calls the listener in that case.
        if(shareMedia==null || iShareData ==null || mActivity==null){
            return;
        }
        // The executor is created once and reused. Platform and listener are reset on every call,
        // so the latest call's values are the ones used.
        if(mShareExecutor ==null){
            mShareExecutor = new ShareExecutor(mActivity);
        }
        mShareExecutor.shareMedia(shareMedia);
        mShareExecutor.setShareListener(listener);
        String shareTitle =iShareData.getShareTitle();
        String shareContent = iShareData.getShareContent();
        String shareUrl =iShareData.getShareUrl();
        String shareImage = iShareData.getShareImage();
        String templateContent = mActivity.getResources().getString(R.string.share_description_template);
        String appName = mActivity.getResources().getString(R.string.app_name);
        String defultDownLink = "";
        if(!TextUtils.isEmpty(appDownLoadUrl)){
            defultDownLink = HINT_MORE + appDownLoadUrl;
        }
        // The template gets three arguments in order: the content (empty if missing), the app
        // name, and the download hint.
        String description = String.format(templateContent, TextUtils.isEmpty(shareContent) ? "" : shareContent, appName, defultDownLink);
        UMImage shareOnlineImage;
        // An image path containing news_default, or no path at all, is replaced by the launcher
        // icon.
        if(TextUtils.isEmpty(shareImage) || shareImage.indexOf("news_default")>-1){
            shareOnlineImage = mShareExecutor.getUMImage(R.mipmap.ic_launcher);
        }else{
            //分享图片
            shareOnlineImage = mShareExecutor.getUMImage(shareImage);
        }
        if(TextUtils.isEmpty(shareUrl)){
            mShareExecutor.shareTextWithImage(shareTitle,description, shareOnlineImage,mShareExecutor.getUMImage(shareImage));
        }else{
            mShareExecutor.shareWebLink(shareUrl, shareTitle, description, shareOnlineImage);
        }

    }
}
