/*
 * Request carrying only the account id to subscribe to or unsubscribe from; nothing in it says
 * which of the two actions is meant.
 */
package com.telratec.mvp.model.entity.main.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 订阅/取消订阅(政务号、杭州号)的参数:要订阅的号的id,用户id在父类里
 */
public class OrderGoverParam extends BaseCommParam {
    private String id;

    public OrderGoverParam(Context context) {
        super(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
