/*
 * Gives code holding the Application, such as the base activities and fragments, the app-wide
 * Dagger component.
 */
package com.dravator.xinhuasdk.base;

import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * Implemented by the Application, so any code holding it can reach the application-wide objects.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
