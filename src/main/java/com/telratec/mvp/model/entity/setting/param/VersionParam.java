/*
 * Request parameter built from a Context by its base class, adding a package-private type field
 * fixed at 2.
 */
package com.telratec.mvp.model.entity.setting.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class VersionParam extends BaseCommParam {

    int type=2;
    public VersionParam(Context context) {
        super(context);
    }
}
