/*
 * Builds HangxiaojiaPresenter instances for Dagger from five providers held as final fields. get()
 * draws one value from each provider in the presenter constructor's argument order and returns a
 * new presenter on every call; create() is a static way to build the factory itself.
 */
package com.telratec.mvp.presenter.hangxiaojia;

import android.app.Application;

import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HangxiaojiaPresenter_Factory implements Factory<HangxiaojiaPresenter> {
    private final Provider<HangxiaojiaContract.Model> modelProvider;

    private final Provider<HangxiaojiaContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public HangxiaojiaPresenter_Factory(
            Provider<HangxiaojiaContract.Model> modelProvider,
            Provider<HangxiaojiaContract.View> rootViewProvider,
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
    public HangxiaojiaPresenter get() {
        // Nothing is cached here: each call asks every provider again and constructs a fresh
        // presenter, so keeping a single scoped instance depends on what wraps this factory.
        return new HangxiaojiaPresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
    }

    public static HangxiaojiaPresenter_Factory create(
            Provider<HangxiaojiaContract.Model> modelProvider,
            Provider<HangxiaojiaContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // The providers are stored as given; none of them is called until get().
        return new HangxiaojiaPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
    }
}
