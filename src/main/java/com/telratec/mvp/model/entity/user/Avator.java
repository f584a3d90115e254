/*
 * Holds the address of one preset avatar image; nothing in this class assigns it.
 */
package com.telratec.mvp.model.entity.user;

/**
 * 系统预置头像
 */
public class Avator {

    private String url;

    public String getUrl() {
        return url;
    }
}
