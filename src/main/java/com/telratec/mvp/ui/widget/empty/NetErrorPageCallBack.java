/*
 * Supplies the network-error layout resource to the Callback base class for that state view;
 * onViewCreate only calls the superclass.
 */
package com.telratec.mvp.ui.widget.empty;

import android.content.Context;
import android.view.View;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

public class NetErrorPageCallBack extends Callback {


    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override
    protected int onCreateView() {
        return R.layout.empty_net_err_sdk_v2;
    }
}
