/*
 * The content state wrapping a view that already exists, so getRootView returns it without
 * inflating.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.View;

/**
 * The content state: the target's own view.
 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        // Never used for inflation, since the view is passed in.
        return 0;
    }
}
