/*
 * Common base for request parameters: given a non-null Context, it reads the user id and token
 * through HPUtils during construction, and subclasses inherit both fields.
 */
package com.telratec.mvp.model.entity.base;

import android.content.Context;

import com.telratec.app.util.HPUtils;

/**
 * @description 公共请求参数：当前用户的 userId 与 userToken
 *
 * Every request parameter object carries the logged-in user's id and token; both are "" while
 * logged out, and stay null when built without a context. ClassToMap turns the fields of this
 * class and its subclasses into the request's form fields.
 */
public class BaseCommParam extends BaseParam {
    private String userId;
    private String userToken;

    /**
     * The values are captured once, here. An instance built before a login keeps the earlier
     * values, so build a new one after the user changes.
     */
    public BaseCommParam(Context context) {
        if (context != null) {
            this.userId = HPUtils.getHPUserId(context);
            this.userToken = HPUtils.getHPUserToken(context);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only userId can be replaced after construction; userToken has no setter and keeps its
     * constructed value.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
