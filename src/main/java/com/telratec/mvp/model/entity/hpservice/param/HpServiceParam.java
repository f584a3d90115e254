/*
 * Adds a fixed type of 2, with no accessor, to the common request parameters.
 */
package com.telratec.mvp.model.entity.hpservice.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class HpServiceParam extends BaseCommParam {
    int type=2;
    public HpServiceParam(Context context) {
        super(context);
    }

}
