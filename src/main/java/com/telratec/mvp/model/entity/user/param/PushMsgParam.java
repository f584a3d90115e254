/*
 * Requests one page of push messages, with the page number fixed at construction.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 消息列表参数
 */
public class PushMsgParam extends BaseCommParam {
    private int pn;//页码

    public PushMsgParam(Context context, int pn) {
        super(context);
        this.pn = pn;
    }
}
