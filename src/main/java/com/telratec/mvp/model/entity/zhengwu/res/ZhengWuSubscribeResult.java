/*
 * Result of a subscribe or unsubscribe call, reduced to one flag saying whether the account is
 * subscribed afterwards. The flag is false by default.
 */
package com.telratec.mvp.model.entity.zhengwu.res;

import java.io.Serializable;

/**
 * 政务号订阅/取消订阅结果
 */
public class ZhengWuSubscribeResult implements Serializable {
    /**
     * 操作后是否为已订阅
     */
    private boolean is_subscribed;

    public boolean isIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }
}
