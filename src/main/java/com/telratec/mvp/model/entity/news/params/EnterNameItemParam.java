/*
 * Request parameters that add an activity ID to the common fields from BaseCommParam. activityId()
 * sets it and returns the same object for chaining.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class EnterNameItemParam extends BaseCommParam {
    private String activityId;//活动ID

    public EnterNameItemParam(Context context) {
        super(context);
    }

    public EnterNameItemParam activityId(String activityId) {
        this.activityId = activityId;
        return this;
    }
}
