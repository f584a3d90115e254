/*
 * Read-only view of one digital newspaper; with no setters, its fields are filled only by code
 * that writes them directly.
 */
package com.telratec.mvp.model.entity.news;

/**
 * 数字报(读报)：报纸名、封面图与版面地址
 */
public class DigitalNewEntity {
    private String name;
    private String image;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
