/*
 * Request parameters holding two strings, a shorts id and an up value, alongside what the
 * Context-taking base class provides; both stay null until their setters run.
 */
package com.telratec.mvp.model.entity.yunweihangzhou.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class ThumbParams extends BaseCommParam {
    private String shortsId;
    private String up;


    public ThumbParams(Context context) {
        super(context);
    }

    public String getShortsId() {
        return shortsId;
    }

    public void setShortsId(String shortsId) {
        this.shortsId = shortsId;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

}
