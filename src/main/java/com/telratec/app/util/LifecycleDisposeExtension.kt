/*
 * Ties an RxJava Disposable to an Android Lifecycle. disposeOn disposes it at ON_DESTROY through a
 * self-registering LifecycleEventObserverImpl. disposeOnEvent either disposes it at once or waits
 * for one chosen event. disposeSafely guards every disposal.
 */
package com.telratec.app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

/**
 *  RxJava disposable 安全的回收机制
 */


fun <T : Disposable> T.disposeOn(lifeCycle: Lifecycle) {
    // The observer registers itself in its init block, so constructing it is enough to start
    // watching. It removes itself once the lifecycle is destroyed.
    LifecycleEventObserverImpl(lifeCycle) { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            //生命周期onDestroy 自动回收
            this.disposeSafely()
        }
    }
}

fun <T : Disposable> T.disposeOn(lifecycleOwner: LifecycleOwner) {
    disposeOn(lifecycleOwner.lifecycle)
}

fun <T : Disposable> T.disposeOnPause(lifecycleOwner: LifecycleOwner) {
    disposeOnEvent(lifecycleOwner, Lifecycle.Event.ON_PAUSE)
}

fun <T : Disposable> T.disposeOnEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
    // If the lifecycle is already in the state that getState gives for the event, disposal happens
    // at once. Otherwise an observer waits for exactly that event.
    if (lifecycleOwner.lifecycle.currentState == getState(event)) {
        this.disposeSafely()
    } else {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            fun onEvent(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
                if (lifecycleEvent == event) {
                    this@disposeOnEvent.disposeSafely()
                }
            }
        })
    }
}

/**
 * Every event except ON_CREATE maps to DESTROYED, and ON_CREATE maps to INITIALIZED. For example,
 * disposeOnPause on an owner that is already destroyed disposes immediately.
 */
fun getState(event: Lifecycle.Event): Lifecycle.State {
    return when (event) {
        Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
            Lifecycle.State.DESTROYED
        }
        Lifecycle.Event.ON_CREATE -> Lifecycle.State.INITIALIZED
        Lifecycle.Event.ON_START -> Lifecycle.State.DESTROYED
        Lifecycle.Event.ON_RESUME -> Lifecycle.State.DESTROYED
        Lifecycle.Event.ON_DESTROY -> Lifecycle.State.DESTROYED
        else -> Lifecycle.State.DESTROYED
    }
}

fun <T : Disposable> T.disposeSafely() {
    // This check keeps repeated events or calls from disposing twice.
    if (!this.isDisposed) {
        this.dispose()
    }
}
