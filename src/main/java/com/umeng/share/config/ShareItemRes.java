/*
 * Describes one platform's entry on the share panel. It holds a display name and two drawable
 * resource ids: the usual icon, and the icon shown when the platform's app is missing.
 */
package com.umeng.share.config;

/**
 * 分享面板上一个平台的名称与图标（已安装 / 未安装）
 */
public class ShareItemRes {

    protected String shareMediaName;

    protected int shareMediaImageRes;

    /**
     * Resource id used instead of shareMediaImageRes when the platform's app is not installed. It
     * stays 0 until a setter assigns it.
     */
    protected int shareMediaUnInstallImageRes;

    public String getShareMediaName() {
        return shareMediaName;
    }

    public void setShareMediaName(String shareMediaName) {
        this.shareMediaName = shareMediaName;
    }

    public int getShareMediaImageRes() {
        return shareMediaImageRes;
    }

    public void setShareMediaImageRes(int shareMediaImageRes) {
        this.shareMediaImageRes = shareMediaImageRes;
    }

    public int getShareMediaUnInstallImageRes() {
        return shareMediaUnInstallImageRes;
    }

    public void setShareMediaUnInstallImageRes(int shareMediaUnInstallImageRes) {
        this.shareMediaUnInstallImageRes = shareMediaUnInstallImageRes;
    }
}
