/*
 * Screen contract that presenters talk back through: loading state, messages, starting another
 * screen and closing this one.
 */
package com.dravator.xinhuasdk.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The screen side of a contract, implemented by activities, fragments and views. Presenters call
 * showLoading, hideLoading and showMessage around their requests.
 */
public interface IView {

    /**
     * Screens without a loading indicator need not override this.
     */
    default void showLoading() {
    }

    /**
     * Screens without a loading indicator need not override this.
     */
    default void hideLoading() {
    }

    /**
     * message must not be null; presenters pass text meant for the user.
     */
    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void killMyself();
}
