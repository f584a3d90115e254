/*
 * Builds ReplyMePresenter instances for Dagger from five providers kept in final fields since
 * construction. get() pulls one value from each provider, in the order the presenter's constructor
 * takes them, and returns a new presenter on every call, so keeping a single instance is left to
 * whatever wraps this factory. create() is a static shorthand for the constructor.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;

import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplyMePresenter_Factory implements Factory<ReplyMePresenter> {
    private final Provider<ReplyMeContract.Model> modelProvider;

    private final Provider<ReplyMeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    public ReplyMePresenter_Factory(
            Provider<ReplyMeContract.Model> modelProvider,
            Provider<ReplyMeContract.View> rootViewProvider,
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
    public ReplyMePresenter get() {
        // Provider values are fetched at each call rather than when the factory is built, so each
        // presenter gets whatever the providers return at that moment.
        return new ReplyMePresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
    }

    public static ReplyMePresenter_Factory create(
            Provider<ReplyMeContract.Model> modelProvider,
            Provider<ReplyMeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {
        // Returns a new factory each time; the providers are stored as given and none is called
        // until get().
        return new ReplyMePresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
    }
}
