/*
 * Carries the news id for a photo-set detail request; the id starts null and is filled only
 * through setId after construction.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 图集详情参数
 */
public class PhotoDetailParams extends BaseCommParam {
    private String id;//新闻ID

    public PhotoDetailParams(Context context) {
        super(context);
    }

    public void setId(String id) {
        this.id = id;
    }
}
