/*
 * Marks one of the user's coupons as used, identified by the id given to the constructor.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 使用优惠券参数
 */
public class DiscountVerifyParam extends BaseCommParam {
    private String id;//我的优惠券ID

    public DiscountVerifyParam(Context context, String id) {
        super(context);
        this.id = id;
    }
}
