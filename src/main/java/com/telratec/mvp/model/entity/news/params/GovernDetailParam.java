/*
 * Carries the id of one government account and a page number, on top of the common request fields
 * that BaseCommParam sets up from the Context.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 政务号详情参数
 */
public class GovernDetailParam extends BaseCommParam {
    private String id;//政务号ID
    /**
     * Stays 0 until setPn is called, and no lower or upper bound is checked here.
     */
    private int pn;//页数

    public GovernDetailParam(Context context) {
        super(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }
}
