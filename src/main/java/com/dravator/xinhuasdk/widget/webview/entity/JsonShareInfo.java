/*
 * Filled by Gson from the page's JSON and read-only. A key the page omits makes its getter return
 * null.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * What a page asks to share: {"title":..,"desc":..,"link":..,"imgUrl":..}.
 */
public class JsonShareInfo {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
