/*
 * Request parameters for one page of a special topic's detail list: BaseCommParam's common fields
 * plus the topic ID and a page number, both set by plain setters. The page number stays 0 until
 * setPn is called, and the topic ID stays null until setThemeId is called.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class SpecialDetailParams extends BaseCommParam {
    private String themeId;//专题ID
    private int pn;//页数

    public SpecialDetailParams(Context context) {
        super(context);
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

}
