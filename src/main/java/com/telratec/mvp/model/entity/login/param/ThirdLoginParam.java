/*
 * Carries a third-party login's source, uid and access code on top of the common request
 * parameters. The three constructors set none, the first two, or all three of these fields. Any
 * field left out stays null until its setter fills it, so callers must set what the request needs
 * before use.
 */
package com.telratec.mvp.model.entity.login.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class ThirdLoginParam extends BaseCommParam {

    private String source;

    private String uid;

    private String accessCode;


    public ThirdLoginParam(Context context) {
        super(context);
    }

    /**
     * Leaves accessCode null until setAccessCode is called.
     */
    public ThirdLoginParam(Context context, String source, String uid) {
        super(context);
        this.source = source;
        this.uid = uid;
    }


    /**
     * The only constructor that fills all three login fields at once.
     */
    public ThirdLoginParam(Context context, String source, String uid, String accessCode) {
        super(context);
        this.source = source;
        this.uid = uid;
        this.accessCode = accessCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }
}
