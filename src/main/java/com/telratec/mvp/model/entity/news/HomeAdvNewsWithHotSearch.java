/*
 * Carries two independent AdvNews lists, advNews and hotSearchNews, in one object; each getter
 * returns the stored list itself, and either list is null if it was never set.
 */
package com.telratec.mvp.model.entity.news;

import com.telratec.mvp.model.entity.main.AdvNews;

import java.util.List;

public class HomeAdvNewsWithHotSearch {

    private List<AdvNews> advNews;
    private List<AdvNews> hotSearchNews;

    public List<AdvNews> getAdvNews() {
        return advNews;
    }

    public void setAdvNews(List<AdvNews> advNews) {
        this.advNews = advNews;
    }

    public List<AdvNews> getHotSearchNews() {
        return hotSearchNews;
    }

    public void setHotSearchNews(List<AdvNews> hotSearchNews) {
        this.hotSearchNews = hotSearchNews;
    }
}
