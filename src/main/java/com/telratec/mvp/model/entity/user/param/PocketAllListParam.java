/*
 * Lists every red packet under one news item, with the news id fixed at construction.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 红包列表参数：某条新闻下的全部红包
 */
public class PocketAllListParam extends BaseCommParam {
    private String newsId;//新闻ID

    public PocketAllListParam(Context context, String newsId) {
        super(context);
        this.newsId = newsId;
    }
}
