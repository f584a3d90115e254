/*
 * Request parameters for a news click count: the common fields that BaseCommParam sets up from the
 * context, plus a news ID set by a chainable setter.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 点击数参数
 */

public class ClickNumParam extends BaseCommParam {
    private String newsId;//新闻ID

    public ClickNumParam(Context context) {
        super(context);
    }

    public ClickNumParam newsId(String newsId) {
        this.newsId = newsId;
        return this;
    }
}
