/*
 * Holds the share data an H5 page hands to the client. Every field has only a getter, and nothing
 * in the class assigns them, so they stay null unless filled from outside, for example by a JSON
 * mapper.
 */
package com.telratec.mvp.model.entity.news.params;

/**
 * H5页面通过JS(postShareInfo)交给客户端的分享信息
 */
public class ShareInfo {
    private String title;//分享标题
    private String image;//分享图标
    private String shareUrl;//分享地址
    private String extraText;//分享描述
    private String timeSource;//时间来源

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getTimeSource() {
        return timeSource;
    }
}
