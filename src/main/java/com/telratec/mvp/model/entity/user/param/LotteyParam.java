/*
 * Draws a lottery for one activity news item, whose id is given through setNewsId.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 活动抽奖参数
 */
public class LotteyParam extends BaseCommParam {
    private String newsId;//活动新闻ID

    public LotteyParam(Context context) {
        super(context);
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
