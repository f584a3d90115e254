/*
 * Holds one policy focus tag with its id, title and image, read and written through plain
 * accessors; the id is the value FocusPolicyDetailParam takes to load that tag's list.
 */
package com.telratec.mvp.model.entity.main;

import java.io.Serializable;

/**
 * 聚焦(政策专题)标签
 */
public class FocusTag implements Serializable {
    private String id;
    private String title;
    /**
     * 专题图片
     */
    private String imgUrl;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
