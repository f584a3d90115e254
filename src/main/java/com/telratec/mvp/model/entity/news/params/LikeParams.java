/*
 * Request parameters for liking a news item: BaseCommParam's common fields plus a news ID, set by
 * a plain setter rather than a chainable one.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class LikeParams extends BaseCommParam {
    private String newsId;//新闻ID

    public LikeParams(Context context) {
        super(context);
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
