/*
 * Request parameters for a paged news list, made of BaseCommParam's common fields plus a channel
 * ID and a page number. Both are set by chainable setters, and the page stays 0 until pn() is
 * called.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 新闻列表参数
 */

public class NewsParam extends BaseCommParam {
    private String cid;//频道Id
    private int pn;//页数

    public NewsParam(Context context) {
        super(context);
    }

    public NewsParam cid(String cid) {
        this.cid = cid;
        return this;
    }

    public NewsParam pn(int pn) {
        this.pn = pn;
        return this;
    }
}
