/*
 * Holds a single news id and extends no base parameter class, so it carries no common request
 * fields.
 */
package com.telratec.mvp.model.entity.news.params;

/**
 * 新闻语音内容参数
 */
public class NewsContentParam {
    private String id;//新闻ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
