/*
 * Request for a live or activity detail: id names the item and pn is the page of the report list,
 * which stays 0 if never set.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 直播/活动详情参数：直播id，报道列表还带页码
 */
public class ActionDetailParams extends BaseCommParam {
    private String id;
    private int pn;

    public ActionDetailParams(Context context) {
        super(context);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }
}
