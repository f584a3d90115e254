/*
 * Requests one page of the user's red packets; the page number is fixed at construction.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 我的红包列表参数
 */
public class PocketMyListParam extends BaseCommParam {
    private int pn;//页码

    public PocketMyListParam(Context context, int pn) {
        super(context);
        this.pn = pn;
    }
}
