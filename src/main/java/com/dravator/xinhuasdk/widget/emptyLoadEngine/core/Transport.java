/*
 * A change that LoadService.setCallBack runs once, with a state's context and root view.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import android.content.Context;
import android.view.View;

/**
 * A change to a state's view, e.g. its text, made through LoadService.setCallBack.
 */
public interface Transport {
    void order(Context context, View view);
}
