/*
 * One image in a photo set, with its address, name and caption; name has a setter but no getter,
 * so nothing here reads it back.
 */
package com.telratec.mvp.model.entity.news;

/**
 * 图集中的一张图：图片地址、名称与说明
 */
public class NewsAtlasEntity {
    private String imgUrl;
    private String name;
    private String summary;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
