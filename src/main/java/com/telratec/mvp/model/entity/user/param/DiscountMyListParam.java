/*
 * Requests one page of the user's coupons; the page number is fixed at construction.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 我的优惠券列表参数
 */
public class DiscountMyListParam extends BaseCommParam {
    private int pn;//页码

    public DiscountMyListParam(Context context, int pn) {
        super(context);
        this.pn = pn;
    }
}
