/*
 * Request parameters that add a channel id to the Context-based common fields of BaseCommParam;
 * channelId is set through a chaining method that returns this, so it can follow the constructor
 * in one expression.
 */
package com.telratec.mvp.model.entity.news;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 悬浮活动
 */
public class LevitateActivityParam  extends BaseCommParam {
    private String channelId;

    public LevitateActivityParam(Context context) {
        super(context);
    }
    public LevitateActivityParam channelId(String channelId){
        this.channelId = channelId;
        return this;
    }
}
