/*
 * Groups the lists that one government page reads. gaNewsList and topGaNews both carry
 * GoverItemNews, gaChannel carries GovernmentNumber and gaFocus carries FocusTag. All four start
 * null and are only assigned by their setters, so callers must handle any list being absent.
 */
package com.telratec.mvp.model.entity.main;

import java.util.List;

public class GovernmentMainEntity {


    /**
     * This list shares its element type with topGaNews, so each item's getItemType still depends
     * on its own title flag.
     */
    private List<GoverItemNews> gaNewsList;
    private List<GoverItemNews> topGaNews;
    private List<GovernmentNumber> gaChannel;
    private List<FocusTag> gaFocus;

    //gaNewsList
    public List<GoverItemNews> getGaNewsList() {
        return gaNewsList;
    }

    public void setGaNewsList(List<GoverItemNews> gaNewsList) {
        this.gaNewsList = gaNewsList;
    }

    //topGaNews
    public List<GoverItemNews> getTopGaNews() {
        return topGaNews;
    }

    public void setTopGaNews(List<GoverItemNews> topGaNews) {
        this.topGaNews = topGaNews;
    }

    public List<GovernmentNumber> getGaChannel() {
        return gaChannel;
    }

    public void setGaChannel(List<GovernmentNumber> gaChannel) {
        this.gaChannel = gaChannel;
    }

    public List<FocusTag> getGaFocus() {
        return gaFocus;
    }

    public void setGaFocus(List<FocusTag> gaFocus) {
        this.gaFocus = gaFocus;
    }

}
