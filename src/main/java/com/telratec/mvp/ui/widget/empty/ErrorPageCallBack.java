/*
 * Supplies the error-page layout resource to the Callback base class for the error state view;
 * onViewCreate only calls the superclass.
 */
package com.telratec.mvp.ui.widget.empty;

import android.content.Context;
import android.view.View;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

public class ErrorPageCallBack extends Callback {


    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override
    protected int onCreateView() {
        return R.layout.empty_error_sdk_v2;
    }
}
