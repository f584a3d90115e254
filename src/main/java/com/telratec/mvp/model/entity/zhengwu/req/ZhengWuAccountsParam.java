/*
 * Request parameters adding one type value as a nullable Integer, so it stays null rather than 0
 * until setType is called.
 */
package com.telratec.mvp.model.entity.zhengwu.req;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class ZhengWuAccountsParam extends BaseCommParam {

    private Integer type;

    public ZhengWuAccountsParam(Context context) {
        super(context);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
