/*
 * Builds ObservableTransformers that stop a stream at a lifecycle event. lifecycleOwner finds the
 * owner for an IView, and bindTo turns that owner and an end event into a takeUntil on
 * lifecycleEnd. lifecycleEnd fires when the owner reaches that event or has already passed it.
 * Without an owner the transformers pass the stream through unchanged. ioToMainObservableScheduler
 * does not depend on the rest.
 */
package com.telratec.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dravator.xinhuasdk.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers that end a request with the screen that asked for it, so a late answer is not
 * delivered to a screen that is gone. The screen is the view itself when it is an Activity or a
 * Fragment, or the screen a View implementation is shown in. The stream is disposed and completes
 * at the lifecycle event; views without a lifecycle are not bound.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Ends at the event that closes the state the screen is in when this is composed: a request
     * made while the screen is resumed ends when it pauses, while started when it stops, and
     * otherwise when it is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // The end event is chosen when compose runs, not when the stream is subscribed.
        return bindTo(lifecycleOwner(view), null);
    }

    /**
     * Ends when the screen is destroyed.
     */
    public static <T> ObservableTransformer<T, T> bindToDestroy(IView view) {
        return bindTo(lifecycleOwner(view), Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Ends when the activity of the screen is destroyed (for a fragment: its host activity), so a
     * fragment that is replaced still gets the answer.
     */
    public static <T> ObservableTransformer<T, T> bindToActivityDestroy(IView view) {
        LifecycleOwner owner = lifecycleOwner(view);
        // A fragment that is not attached has no activity and stays bound to itself.
        if (owner instanceof Fragment && ((Fragment) owner).getActivity() != null) {
            owner = ((Fragment) owner).getActivity();
        }
        return bindTo(owner, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Runs the work on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> ioToMainObservableScheduler() {
        // subscribeOn moves the subscription and upstream work to io; observeOn delivers every
        // item and the terminal event on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static LifecycleOwner lifecycleOwner(IView view) {
        if (view instanceof LifecycleOwner) {
            return (LifecycleOwner) view;
        }
        if (view instanceof android.view.View) {
            Context context = ((android.view.View) view).getContext();
            // Unwraps context wrappers, such as theme wrappers, down to the Activity; the loop
            // also stops at any Context that is not a wrapper.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // An Activity that does not implement LifecycleOwner gives null, which leaves the
            // stream unbound.
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
        }
        return null;
    }

    /**
     * @param end the closing event, or null to pick it from the state at assembly time
     */
    private static <T> ObservableTransformer<T, T> bindTo(LifecycleOwner owner, Lifecycle.Event end) {
        if (owner == null) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        // e.g. composed while RESUMED, the stream ends at ON_PAUSE; composed while only CREATED,
        // it ends at ON_DESTROY.
        final Lifecycle.Event endEvent = end != null ? end : closingEvent(lifecycle.getCurrentState());
        // On the first emission of lifecycleEnd, takeUntil disposes the upstream and completes
        // downstream.
        return upstream -> upstream.takeUntil(lifecycleEnd(lifecycle, endEvent));
    }

    private static Lifecycle.Event closingEvent(Lifecycle.State state) {
        switch (state) {
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            default:
                return Lifecycle.Event.ON_DESTROY;
        }
    }

    /**
     * The state a lifecycle must still be at least in for endEvent not to have happened.
     */
    private static Lifecycle.State stateBefore(Lifecycle.Event endEvent) {
        switch (endEvent) {
            case ON_PAUSE:
                return Lifecycle.State.RESUMED;
            case ON_STOP:
                return Lifecycle.State.STARTED;
            default:
                // ON_DESTROY and every other event map to INITIALIZED, which every state except
                // DESTROYED reaches.
                return Lifecycle.State.INITIALIZED;
        }
    }

    /**
     * Emits once when lifecycle passes endEvent (at once if it already has). Lifecycle observers
     * are added and removed on the main thread.
     */
    private static Observable<Lifecycle.Event> lifecycleEnd(Lifecycle lifecycle, Lifecycle.Event endEvent) {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                // ON_DESTROY also ends the stream, so one waiting for ON_PAUSE or ON_STOP still
                // ends if that event never comes. A new observer gets catch-up events only up to
                // the current state (ON_CREATE, ON_START, ON_RESUME), which never match here.
                // Extra emissions are harmless because takeUntil stops at the first.
                if (event == endEvent || event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            Runnable register = () -> {
                // When subscribed off the main thread this runs later; if the stream was disposed
                // meanwhile, no observer is added.
                if (emitter.isDisposed()) {
                    return;
                }
                // Catches an end that has already passed, e.g. ON_PAUSE chosen while resumed but
                // subscribed after the pause: the state is STARTED, below RESUMED, so the stream
                // ends at once.
                if (!lifecycle.getCurrentState().isAtLeast(stateBefore(endEvent))
                        || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(endEvent);
                    return;
                }
                lifecycle.addObserver(observer);
            };
            runOnMain(register);
            // The removal is posted after the registration on the same main queue, so it never
            // runs before the observer is added; removing an observer that was never added does
            // nothing.
            emitter.setCancellable(() -> runOnMain(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Each call posts through a new Handler on the main looper; posts to the same looper
            // keep their order.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
