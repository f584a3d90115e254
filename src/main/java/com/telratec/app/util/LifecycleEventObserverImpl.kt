/*
 * Forwards every event of one Lifecycle to block. It registers itself on construction and removes
 * itself once the lifecycle reaches DESTROYED, after block has run.
 */
package com.telratec.app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventObserverImpl(
    val lifecycle: Lifecycle,
    val block: (LifecycleOwner, Lifecycle.Event) -> Unit
) : LifecycleEventObserver {

    init {
        register()
    }

    fun register() {
        // True for every state but DESTROYED, so a destroyed lifecycle never gets this observer.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        this.block(source, event)
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
        }
    }
}
