/*
 * Supplies UserMainPresenter instances to the injector by taking each of the five constructor
 * dependencies from its Provider. The constructor only stores the providers, and they are read
 * inside get. Every call therefore builds a fresh presenter from whatever each provider returns at
 * that moment, and no caching happens here.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.UserMainContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserMainPresenter_Factory implements Factory<UserMainPresenter> {
    private final Provider<UserMainContract.Model> modelProvider;

    private final Provider<UserMainContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public UserMainPresenter_Factory(Provider<UserMainContract.Model> modelProvider,
            Provider<UserMainContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;

        this.rootViewProvider = rootViewProvider;

        this.handlerProvider = handlerProvider;

        this.applicationProvider = applicationProvider;

        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserMainPresenter get() {
        // Argument order must match the presenter constructor: model, view, error handler,
        // application, app manager.
        return new UserMainPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
    }

    public static UserMainPresenter_Factory create(Provider<UserMainContract.Model> modelProvider,
            Provider<UserMainContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {

        // Static entry point equivalent to the constructor, taking the same providers in the same
        // order.
        return new UserMainPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
    }
}
