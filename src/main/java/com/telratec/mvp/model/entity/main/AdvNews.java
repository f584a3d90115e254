/*
 * Extends the lighter news item with ad, topic and hot-search display data. asiaGameTopic is
 * itself an AdvNews and hotSearchNews is a list of them, so one item can carry others nested
 * inside it, each with its own colours and tags. Every field is plain, with a getter and a setter
 * and no checks.
 */
package com.telratec.mvp.model.entity.main;

import java.util.List;

/**
 * 列表资讯:在轻量级新闻之上带广告、聚合专题(亚运)与热搜等展示信息
 */
public class AdvNews extends SimpleNews {
    /**
     * 在列表中的位置
     */
    protected int position;
    /**
     * 广告图片
     */
    private String picture;
    /**
     * 广告链接
     */
    private String link_url;
    /**
     * 广告是否有详情页,没有时不可点击
     */
    private boolean haveDetail;
    /**
     * 聚合专题的文字颜色(如 #ffffff),为空时用默认
     */
    private String textColor;
    /**
     * 聚合专题的背景颜色,为空时用默认
     */
    private String backgroundColor;
    /**
     * 主题标签(视频、导读、轮播、评论)
     */
    private List<YayunEntity> themeTags;
    /**
     * 附在该条上的亚运聚合专题
     */
    private AdvNews asiaGameTopic;
    /**
     * 附在首条上的热搜列表
     */
    private List<AdvNews> hotSearchNews;

    /**
     * Leaves every reference null, so the lists and the nested topic read as null until they are
     * set.
     */
    public AdvNews() {
    }

    public int getPosition() {
        return position;
    }

    /**
     * The field is protected, so subclasses can read and write it directly without this setter.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public boolean isHaveDetail() {
        return haveDetail;
    }

    /**
     * False by default, so an ad that never had this set counts as having no detail page.
     */
    public void setHaveDetail(boolean haveDetail) {
        this.haveDetail = haveDetail;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<YayunEntity> getThemeTags() {
        return themeTags;
    }

    public void setThemeTags(List<YayunEntity> themeTags) {
        this.themeTags = themeTags;
    }

    public AdvNews getAsiaGameTopic() {
        return asiaGameTopic;
    }

    public void setAsiaGameTopic(AdvNews asiaGameTopic) {
        this.asiaGameTopic = asiaGameTopic;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this item.
     */
    public List<AdvNews> getHotSearchNews() {
        return hotSearchNews;
    }

    public void setHotSearchNews(List<AdvNews> hotSearchNews) {
        this.hotSearchNews = hotSearchNews;
    }
}
