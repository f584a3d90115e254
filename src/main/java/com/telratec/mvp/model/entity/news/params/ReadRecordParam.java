/*
 * Request parameters for a reading record: BaseCommParam's common fields plus a news ID, set by a
 * chainable setter that returns this object.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 阅读记录参数
 */

public class ReadRecordParam extends BaseCommParam {
    private String newsId;//新闻ID

    public ReadRecordParam(Context context) {
        super(context);
    }

    public ReadRecordParam newsId(String newsId) {
        this.newsId = newsId;
        return this;
    }
}
