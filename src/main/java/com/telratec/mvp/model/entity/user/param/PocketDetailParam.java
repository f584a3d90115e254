/*
 * Requests one red packet's details by its id, which is set once in the constructor.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 红包详情参数
 */
public class PocketDetailParam extends BaseCommParam {
    private String id;//红包ID

    public PocketDetailParam(Context context, String id) {
        super(context);
        this.id = id;
    }
}
