/*
 * Claims a red packet. The news id and packet id are both fixed at construction, so each claim
 * needs a new instance.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 领取红包参数：新闻与其下的一个红包
 */
public class PocketRandomOneParam extends BaseCommParam {
    private String newsId;//新闻ID
    private String redPacketId;//红包ID

    public PocketRandomOneParam(Context context, String newsId, String redPacketId) {
        super(context);
        this.newsId = newsId;
        this.redPacketId = redPacketId;
    }
}
