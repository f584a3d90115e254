/*
 * Gives a page state its view: getRootView inflates the subclass's layout lazily from the stored
 * context, routes a tap first to onReloadEvent and then to the reload listener, and calls
 * onViewCreate once. setCallback must supply the context before getRootView is first called,
 * because inflation needs it.
 */
package com.dravator.xinhuasdk.widget.emptyLoadEngine.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * One page state (loading, no data, error...) that a LoadLayout can show instead of its content.
 * A subclass names the layout in onCreateView and may adjust the inflated view in onViewCreate.
 * The instance registered with LoadSir is a template: each LoadLayout works on its own copy, made
 * with the subclass's no-argument constructor.
 */
public abstract class Callback {

    /**
     * Told when the user taps a state view, so the page can load again.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /**
     * For states whose view already exists (see SuccessCallback).
     */
    protected Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /**
     * Layout resource of this state.
     */
    protected abstract int onCreateView();

    /**
     * Called once, right after the state's view is inflated.
     */
    protected void onViewCreate(Context context, View view) {
    }

    /**
     * Return true to handle a tap on the state view here instead of reloading.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Returns this for chaining; the tap handler reads context and listener when tapped, so
     * rebinding after inflation changes them but not the view.
     */
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * The state's view, inflated on first use. A tap on it reloads unless onReloadEvent takes it.
     */
    public View getRootView() {
        if (rootView == null) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied until
            // it is added to a container.
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                // onReloadEvent gets rootView and the listener gets v, the tapped view; both are
                // the same view here.
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A fresh instance of the same class, without a view.
     */
    public Callback copy() {
        try {
            Constructor<? extends Callback> constructor = getClass().getDeclaredConstructor();
            // setAccessible lets a private no-argument constructor work as well.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Missing or failing constructors are rethrown unchecked with the class name.
            throw new IllegalStateException(getClass().getName() + " needs a no-argument constructor", e);
        }
    }
}
