/*
 * Request parameters that add an int popup type to the Context-based common fields of
 * BaseCommParam; type is set through a chaining method that returns this.
 */
package com.telratec.mvp.model.entity.main.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class ActionPopupParam extends BaseCommParam {
    private int type;

    public ActionPopupParam(Context context) {
        super(context);
    }

    public ActionPopupParam type(int type) {
        this.type = type;
        return this;
    }
}
