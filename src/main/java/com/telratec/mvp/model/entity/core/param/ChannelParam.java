/*
 * Holds the type of a channel list request, with recache fixed to 1 by the constructor; neither
 * field has an accessor.
 */
package com.telratec.mvp.model.entity.core.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * @description 首页频道列表参数
 */
public class ChannelParam extends BaseCommParam {
    private int type;
    private int recache;

    public ChannelParam(Context context, int type) {
        super(context);
        this.type = type;
        recache = 1;
    }
}
