/*
 * Pairs an account id with a subscribed flag, both set once at construction and read only through
 * getters.
 */
package com.telratec.event;

/**
 * 政务号订阅状态变化：账号id与变化后的订阅状态
 */
public class ZhengWuSubscribeEvent {
    private String accountId;
    private boolean subscribed;

    public ZhengWuSubscribeEvent(String accountId, boolean subscribed) {
        this.accountId = accountId;
        this.subscribed = subscribed;
    }

    public String getAccountId() {
        return accountId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
