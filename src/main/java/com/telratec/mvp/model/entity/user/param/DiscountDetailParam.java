/*
 * Requests one coupon's details by the user's coupon id, which is fixed at construction and has no
 * accessors.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 优惠券详情参数
 */
public class DiscountDetailParam extends BaseCommParam {
    private String id;//我的优惠券ID

    public DiscountDetailParam(Context context, String id) {
        super(context);
        this.id = id;
    }
}
