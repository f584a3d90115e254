/*
 * Request for one page of a focus tag's policy list: the tag id plus a page number.
 */
package com.telratec.mvp.model.entity.news;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 聚焦政策详情参数
 */
public class FocusPolicyDetailParam extends BaseCommParam {
    private String id;//聚焦标签ID
    private int pn;//页数

    public FocusPolicyDetailParam(Context context) {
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

    /**
     * pn stays 0 if this is never called.
     */
    public void setPn(int pn) {
        this.pn = pn;
    }
}
