/*
 * Wraps one target in a FrameLayout that holds exactly one state view at a time. LoadSir registers
 * the content as SuccessCallback and a private copy of each builder callback, one per class, and
 * LoadService then swaps states through showCallback. mCurrentCallback starts as null, so the
 * first showCallback always builds the screen.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the target's place in its parent and shows either the target (SuccessCallback) or the view
 * of one registered state.
 */
public class LoadLayout extends FrameLayout {
    /**
     * Holds one entry per callback class. The class object is both the key here and the argument
     * that showCallback and getCallback receive.
     */
    private final Map<Class<? extends Callback>, Callback> mCallbacks = new HashMap<>();
    private final Callback.OnReloadListener mOnReloadListener;
    private Class<? extends Callback> mCurrentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        mOnReloadListener = onReloadListener;
    }

    void setupSuccessLayout(SuccessCallback callback) {
        // The callback is stored as given, not copied, because it wraps this target's own content.
        mCallbacks.put(SuccessCallback.class, callback);
    }

    /**
     * Registers a copy of callback for this layout; a second one of the same class replaces it.
     */
    void setupCallback(Callback callback) {
        // The builder's instances serve every register call, so this layout stores a copy() of its
        // own instead of the shared one.
        Callback copy = callback.copy();
        copy.setCallback(null, getContext(), mOnReloadListener);
        mCallbacks.put(copy.getClass(), copy);
    }

    Callback getCallback(Class<? extends Callback> callback) {
        Callback found = mCallbacks.get(callback);
        if (found == null) {
            throw new IllegalArgumentException(callback.getSimpleName() + " is not registered");
        }
        return found;
    }

    /**
     * Shows the state of class callback; showing the state already on screen does nothing.
     */
    void showCallback(Class<? extends Callback> callback) {
        if (callback == mCurrentCallback) {
            return;
        }
        // getCallback runs before removeAllViews, so an unregistered class throws while the
        // current view stays on screen and mCurrentCallback stays unchanged.
        View view = getCallback(callback).getRootView();
        removeAllViews();
        // A view can have only one parent, so any parent it still has must let go of it before
        // addView.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCurrentCallback = callback;
    }

    Class<? extends Callback> getCurrentCallback() {
        return mCurrentCallback;
    }
}
