/*
 * Request parameters that add an int pn to the Context-based common fields of BaseCommParam; pn
 * stays 0 until setPn is called.
 */
package com.telratec.mvp.model.entity.main.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

public class GoverParam extends BaseCommParam {
    private int pn;
    public GoverParam(Context context) {
        super(context);
    }

    public int getPn() {
        return pn;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }
}
