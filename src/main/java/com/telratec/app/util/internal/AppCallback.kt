/*
 * Callback with two outcomes; both the success value and the error arrive nullable, so
 * implementations must handle null in either method.
 */
package com.telratec.app.util.internal

/**
 * Result of a request made for a screen: onSuccess with the data (null when the backend sent none),
 * or onError with the failure.
 * It only consumes values, so a callback for a wider type (e.g. AppCallback<Any?>) may be passed
 * where a narrower one is asked for.
 */
interface AppCallback<in T> {
    fun onSuccess(t: T?)

    fun onError(e: Throwable?)
}
