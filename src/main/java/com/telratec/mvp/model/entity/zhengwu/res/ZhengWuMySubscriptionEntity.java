/*
 * One subscribed account together with its articles of the day. The isExpanded field is transient,
 * so it is list state kept beside the server data and is left out of Java serialisation. After
 * deserialisation it reads false again, its default.
 */
package com.telratec.mvp.model.entity.zhengwu.res;

import java.io.Serializable;
import java.util.List;

/**
 * 我订阅的政务号:政务号与其今日文章
 */
public class ZhengWuMySubscriptionEntity implements Serializable {
    private String id;
    private String name;
    private String head_icon;
    /**
     * 认证等级,1为已认证
     */
    private int verified_level;
    /**
     * 今日文章
     */
    private List<ZhengWuMainEntity.NewsListBean> today_articles;
    /**
     * 列表里文章是否展开,仅本地使用
     */
    private transient boolean isExpanded;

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

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public int getVerified_level() {
        return verified_level;
    }

    public void setVerified_level(int verified_level) {
        this.verified_level = verified_level;
    }

    /**
     * This returns the stored list, or null when no articles were set.
     */
    public List<ZhengWuMainEntity.NewsListBean> getToday_articles() {
        return today_articles;
    }

    public void setToday_articles(List<ZhengWuMainEntity.NewsListBean> today_articles) {
        this.today_articles = today_articles;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * setExpanded changes only local state and nothing sent to the server. A new object starts
     * collapsed because the field defaults to false.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
