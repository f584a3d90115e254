/*
 * register takes the target out of its parent and puts a new LoadLayout at the same index with the
 * same layout params. It then registers the content and copies of the builder's callbacks in that
 * layout and shows the first state. The LoadService it returns switches states after that. The
 * shared default starts with an empty Builder until commit swaps a builder in.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts page states over targets. A target is a View (its LoadLayout takes the view's place in its
 * parent) or an Activity (its content view). The states and the one shown first come from a
 * Builder; {@link #getDefault()} is shared and set with {@link Builder#commit()}.
 */
public class LoadSir {
    /**
     * volatile, together with the double-checked lock in getDefault, lets only one instance be
     * created when several threads ask first.
     */
    private static volatile LoadSir sDefault;
    /**
     * Not final, because commit replaces the default's builder. Registers made before that keep
     * what they got.
     */
    private Builder mBuilder;

    private LoadSir(Builder builder) {
        mBuilder = builder;
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir(new Builder());
                }
            }
        }
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target and shows the builder's default state, or the content when none was set.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content;
        ViewGroup parent;
        Context context;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            // android.R.id.content is the frame that holds the layout given to setContentView, so
            // setContentView must have run before register.
            parent = activity.findViewById(android.R.id.content);
            content = parent.getChildAt(0);
            context = activity;
        } else if (target instanceof View) {
            content = (View) target;
            // A view with no parent gives a null parent. The LoadLayout then goes nowhere, and the
            // caller must add getLoadLayout() itself.
            parent = (ViewGroup) content.getParent();
            context = content.getContext();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View");
        }
        LoadLayout loadLayout = new LoadLayout(context, onReloadListener);
        if (parent != null) {
            // Example: the content sits at index 2 of a LinearLayout with weight params. The
            // LoadLayout takes index 2 with those same params, so the page lays out as before.
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        // The content has no parent by now, so showCallback can add it to the LoadLayout.
        loadLayout.setupSuccessLayout(new SuccessCallback(content, context, onReloadListener));
        for (Callback callback : mBuilder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        LoadService loadService = new LoadService(loadLayout);
        if (mBuilder.defaultCallback == null) {
            loadService.showSuccess();
        } else {
            // A default class never added to the builder makes showCallback throw
            // IllegalArgumentException here.
            loadService.showCallback(mBuilder.defaultCallback);
        }
        return loadService;
    }

    public static class Builder {
        /**
         * Two callbacks of one class are both kept here, but in each LoadLayout the later one
         * replaces the earlier.
         */
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder() {
        }

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /**
         * The state shown right after register; SuccessCallback.class shows the content.
         */
        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /**
         * Makes this the configuration of {@link LoadSir#getDefault()}.
         */
        public void commit() {
            // Stores this builder object itself, so callbacks added to it later also reach later
            // register calls on the default.
            getDefault().mBuilder = this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
