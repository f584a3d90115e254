/*
 * Requests one page of lottery win records, with the page number fixed at construction.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 中奖记录参数
 */
public class LotteryRecParam extends BaseCommParam {
    private int pn;//页码

    public LotteryRecParam(Context context, int pn) {
        super(context);
        this.pn = pn;
    }
}
