/*
 * Holds one government account as a list shows it: name, avatar, description, subscriber count and
 * whether the current user follows it, all through plain accessors.
 */
package com.telratec.mvp.model.entity.main;

import java.io.Serializable;

/**
 * 政务号
 */
public class GovernmentNumber implements Serializable {
    private String id;
    private String name;
    /**
     * 头像
     */
    private String image;
    /**
     * 简介
     */
    private String description;
    /**
     * 订阅数
     */
    private String subNum;
    /**
     * 当前用户是否已订阅
     */
    private boolean order;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The count is a String, so it is shown as given and must be parsed before any arithmetic on
     * it.
     */
    public String getSubNum() {
        return subNum;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    /**
     * Reports subscription state, not sort order, and stays false until it is set.
     */
    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
