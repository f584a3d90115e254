/*
 * Holds one cluster card, a person or topic, with its linked news id, icon and a few headline
 * lines. type and news_type have getters but no setters, so only code that fills fields directly
 * can give them values, and select is a local flag marking the chosen card.
 */
package com.telratec.mvp.model.entity.main;

import java.io.Serializable;
import java.util.List;

/**
 * 聚合(人物/专题)项:头像、标题与几条标题摘要
 */
public class ClusterNews implements Serializable {
    private String id;
    /**
     * 聚合对应的资讯id
     */
    private String news_id;
    private String title;
    /**
     * 聚合项类型：news、link、topic、qa-list
     */
    private String type;
    /**
     * 对应资讯的新闻类型
     */
    private int news_type;
    /**
     * 头像图标
     */
    private String icon;
    /**
     * 标题摘要
     */
    private List<String> items;
    /**
     * 是否为选中项(本地)
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public int getNews_type() {
        return news_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored list itself, which is null when it was never set.
     */
    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Local only; nothing here touches the other cards, so clearing the previous selection is up
     * to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
