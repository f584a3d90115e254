/*
 * Event holding one SimpleNews set through the setter; because it has only the default
 * constructor, the value starts as null.
 */
package com.telratec.event;

import com.telratec.mvp.model.entity.main.SimpleNews;

public class RefreshNewsDetailEvent {

    private SimpleNews simpleNews;

    public SimpleNews getSimpleNews() {
        return simpleNews;
    }

    public void setSimpleNews(SimpleNews simpleNews) {
        this.simpleNews = simpleNews;
    }
}
