/*
 * Pairs one GovernmentNumber record (gaInfo) with a list of GoverItemNews entries (gaNewsList) in
 * a single object; both stay null until set, and the list getter returns the stored reference
 * itself.
 */
package com.telratec.mvp.model.entity.news;

import com.telratec.mvp.model.entity.main.GoverItemNews;
import com.telratec.mvp.model.entity.main.GovernmentNumber;

import java.util.List;

public class GovernmentDetailEntity {

    private GovernmentNumber gaInfo;
    private List<GoverItemNews> gaNewsList;

    public GovernmentNumber getGaInfo() {
        return gaInfo;
    }

    public void setGaInfo(GovernmentNumber gaInfo) {
        this.gaInfo = gaInfo;
    }

    public List<GoverItemNews> getGaNewsList() {
        return gaNewsList;
    }

    public void setGaNewsList(List<GoverItemNews> gaNewsList) {
        this.gaNewsList = gaNewsList;
    }
}
