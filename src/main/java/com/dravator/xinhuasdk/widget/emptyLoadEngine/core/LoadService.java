/*
 * A thin handle, returned by LoadSir.register, that forwards state changes to its LoadLayout, so
 * callers switch states by callback class.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

/**
 * Switches one registered target between its content and its states.
 */
public class LoadService {
    private final LoadLayout mLoadLayout;

    LoadService(LoadLayout loadLayout) {
        mLoadLayout = loadLayout;
    }

    public LoadLayout getLoadLayout() {
        return mLoadLayout;
    }

    /**
     * Shows the content again, the view that register put under SuccessCallback.
     */
    public void showSuccess() {
        mLoadLayout.showCallback(SuccessCallback.class);
    }

    /**
     * Shows the registered state of class callback.
     */
    public void showCallback(Class<? extends Callback> callback) {
        mLoadLayout.showCallback(callback);
    }

    /**
     * Runs transport on the view of state callback now (inflating it if needed), whether or not
     * that state is on screen.
     */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        // An unregistered class throws IllegalArgumentException here, even when transport is null.
        Callback target = mLoadLayout.getCallback(callback);
        if (transport != null) {
            transport.order(target.getContext(), target.getRootView());
        }
        // Returning this lets setCallBack be chained straight into showCallback.
        return this;
    }
}
