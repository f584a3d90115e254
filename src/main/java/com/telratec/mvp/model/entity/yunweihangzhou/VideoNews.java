/*
 * Represents one video item in a list: id, title, cover, video address, share link and like count.
 * Every field has a getter and setter, and the class is Serializable so an instance can travel
 * between screens.
 */
package com.telratec.mvp.model.entity.yunweihangzhou;

import java.io.Serializable;

/**
 * 视频列表里的一条视频新闻
 */
public class VideoNews implements Serializable {
    private String id;
    private String title;
    /**
     * 封面图
     */
    private String listPhoto;
    /**
     * 视频地址
     */
    private String video;
    private String shareUrl;
    /**
     * 点赞数
     */
    private String thumbUpCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getListPhoto() {
        return listPhoto;
    }

    public void setListPhoto(String listPhoto) {
        this.listPhoto = listPhoto;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    /**
     * The like count is text, so raising it after a like means parsing it first, and
     * Integer.parseInt throws on a non-numeric value.
     */
    public void setThumbUpCount(String thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }
}
