/*
 * Holds one news entry inside a push; it has only getters, so values come from outside.
 */
package com.telratec.mvp.model.entity.user;

/**
 * 推送消息中的一条新闻
 */
public class PushMsgItemEntity {

    private String id;

    private String title;

    /**
     * 列表图,多张时以逗号分隔
     */
    private String listImg;

    private int newsType;

    private int isHeadImage;

    /**
     * 1 为外链,打开 linkUrl
     */
    private int isLink;

    private String linkUrl;

    private int commentNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the raw comma-joined string, so "a.jpg,b.jpg" has to be split by the caller to get
     * two images.
     */
    public String getListImg() {
        return listImg;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getIsHeadImage() {
        return isHeadImage;
    }

    /**
     * Only 1 marks an external link; with any other value linkUrl is not the target to open.
     */
    public int getIsLink() {
        return isLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
