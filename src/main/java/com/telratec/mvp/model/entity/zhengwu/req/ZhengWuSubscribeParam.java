/*
 * Request parameters that subscribe to or unsubscribe from one account. account_id names the
 * account and action carries one of the two strings documented on that field.
 */
package com.telratec.mvp.model.entity.zhengwu.req;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 政务号订阅/取消订阅参数
 */
public class ZhengWuSubscribeParam extends BaseCommParam {
    /**
     * This stays null until setAccount_id is called, and action behaves the same way.
     */
    private String account_id;
    /**
     * "subscribe" 订阅，"unsubscribe" 取消订阅
     */
    private String action;

    public ZhengWuSubscribeParam(Context context) {
        super(context);
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
