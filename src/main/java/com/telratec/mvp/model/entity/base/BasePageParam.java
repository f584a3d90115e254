/*
 * Adds a page number to the common request parameters; pn sets it and returns the same object, so
 * calls can be chained.
 */
package com.telratec.mvp.model.entity.base;

import android.content.Context;

/**
 * @description 分页类参数
 */
public class BasePageParam extends BaseCommParam {
    protected int pn;//页码

    public BasePageParam(Context context) {
        super(context);
    }

    public BasePageParam pn(int pn) {
        this.pn = pn;
        return this;
    }
}
