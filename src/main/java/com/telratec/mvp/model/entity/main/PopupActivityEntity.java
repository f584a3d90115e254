/*
 * Holds one home-page popup: its name, its image and where a tap leads, which linkType and linkUrl
 * decide together. Unlike most entities here it is not Serializable.
 */
package com.telratec.mvp.model.entity.main;

/**
 * 首页活动弹窗
 */
public class PopupActivityEntity {
    private String id;
    /**
     * 弹窗名称
     */
    private String popupsName;
    /**
     * 弹窗图片
     */
    private String image;
    /**
     * 跳转方式:1应用内网页打开,其他用外部应用打开
     */
    private int linkType;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPopupsName() {
        return popupsName;
    }

    public void setPopupsName(String popupsName) {
        this.popupsName = popupsName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Only 1 selects the in-app web view; 0, 2 or any other value means an external app.
     */
    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
