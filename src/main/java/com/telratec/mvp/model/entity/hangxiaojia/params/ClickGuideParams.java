/*
 * Adds a guide id to the common request parameters for a guide click; the id starts null and is
 * set only through setGuideId.
 */
package com.telratec.mvp.model.entity.hangxiaojia.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class ClickGuideParams extends BaseCommParam {
    private String guideId;

    public ClickGuideParams(Context context) {
        super(context);
    }

    public String getGuideId() {
        return guideId;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }
}
