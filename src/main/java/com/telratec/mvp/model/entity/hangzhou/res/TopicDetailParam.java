/*
 * Pairs one topic item with a list of news items, both of type HangzhouMainEntity.NewsListBean; it
 * has no base type, and both fields stay null until set.
 */
package com.telratec.mvp.model.entity.hangzhou.res;

import java.util.List;

public class TopicDetailParam {
    private HangzhouMainEntity.NewsListBean topic;
    private List<HangzhouMainEntity.NewsListBean> newsList;

    public HangzhouMainEntity.NewsListBean getTopic() {
        return topic;
    }

    public void setTopic(HangzhouMainEntity.NewsListBean topic) {
        this.topic = topic;
    }

    public List<HangzhouMainEntity.NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<HangzhouMainEntity.NewsListBean> newsList) {
        this.newsList = newsList;
    }
}
