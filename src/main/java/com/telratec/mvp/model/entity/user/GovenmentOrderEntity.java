/*
 * Pairs one subscribed government account with its newest item. Every field has a getter and
 * setter, and the class is Serializable so a whole instance can be put into an Intent or Bundle
 * extra.
 */
package com.telratec.mvp.model.entity.user;

import java.io.Serializable;

/**
 * 我订阅的政务号:政务号与其最新一条资讯
 */
public class GovenmentOrderEntity implements Serializable {
    private String id;
    private String name;
    private String image;
    /**
     * 最新资讯标题
     */
    private String newsTitle;
    /**
     * 最新资讯时间
     */
    private String newsTime;
    /**
     * 有未读资讯时为1,显示红点
     */
    private int showRed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public int getShowRed() {
        return showRed;
    }

    /**
     * Any int is accepted here; only 1 is documented as meaning unread, so every other value hides
     * the dot.
     */
    public void setShowRed(int showRed) {
        this.showRed = showRed;
    }
}
