/*
 * Supplies UserVideoListPresenter instances by reading five Providers and passing their values to
 * the presenter constructor. Construction and create only store the providers, so the dependencies
 * are fetched when get runs. Each get call returns a separate presenter.
 */
package com.telratec.mvp.presenter.yunweihangzhou;

import android.app.Application;

import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserVideoListPresenter_Factory implements Factory<UserVideoListPresenter> {
    /**
     * Stored as providers so that their values are requested anew on every get.
     */
    private final Provider<UserVideoListContract.Model> modelProvider;

    private final Provider<UserVideoListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No null checks are made; a missing provider only fails when get dereferences it.
     */
    public UserVideoListPresenter_Factory(Provider<UserVideoListContract.Model> modelProvider,
            Provider<UserVideoListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;

        this.rootViewProvider = rootViewProvider;

        this.handlerProvider = handlerProvider;

        this.applicationProvider = applicationProvider;

        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserVideoListPresenter get() {
        // Order is model, view, error handler, application, app manager, matching the presenter
        // constructor.
        return new UserVideoListPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                appManagerProvider.get());
    }

    public static UserVideoListPresenter_Factory create(
            Provider<UserVideoListContract.Model> modelProvider,
            Provider<UserVideoListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {

        // Static equivalent of the constructor with the same parameter order.
        return new UserVideoListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
