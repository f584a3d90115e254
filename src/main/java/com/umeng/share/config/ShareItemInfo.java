/*
 * Pairs a platform with its display resources and decides whether that platform may be used, by
 * combining a caller's two flags with an install query to the share SDK.
 */
package com.umeng.share.config;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享所需要的信息实体
 */
public class ShareItemInfo extends ShareItemRes {

    protected SHARE_MEDIA shareMedia;

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }

    public boolean isInstall(Activity activity){
       return UMShareAPI.get(activity).isInstall(activity,shareMedia);
    }

    /**
     * Only SINA counts as able to share without its app; a null platform returns false.
     */
    public boolean isSupportH5Action() {
        if(shareMedia==null){
            return false;
        }
        if(shareMedia==SHARE_MEDIA.SINA){
            return true;
        }
        return false;
    }

    /**
     * With the install check off, the platform is always usable. With it on, SINA passes when
     * buildSupportH5Action is true; otherwise the app must be installed, e.g. SINA with (true,
     * false) calls isInstall.
     */
    public boolean isUseWork(Activity mActivity,boolean withInstallCheck,boolean buildSupportH5Action){
        if(withInstallCheck && buildSupportH5Action){
            if(isSupportH5Action()){
                return true;
            }else{
                return isInstall(mActivity);
            }
        }else if(!withInstallCheck){
                return true;
        }else if(!buildSupportH5Action){
            return isInstall(mActivity);
        }
        return true;
    }
}
