/*
 * Dagger Factory for CommentCorePresenter. It stores five providers and, on get, resolves each one
 * and hands the results to the presenter's injected constructor.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;

import com.telratec.mvp.contract.comment.CommentCoreContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Final and holding only providers, so one instance can be asked for many presenters.
 */
public final class CommentCorePresenter_Factory implements Factory<CommentCorePresenter> {
    /**
     * Provider fields are resolved lazily, so storing them does not create the model, the view or
     * any other dependency.
     */
    private final Provider<CommentCoreContract.Model> modelProvider;
    private final Provider<CommentCoreContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommentCorePresenter_Factory(Provider<CommentCoreContract.Model> modelProvider, Provider<CommentCoreContract.View> rootViewProvider,
                                        Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CommentCorePresenter get() {
        // Builds a fresh presenter on every call from freshly resolved dependencies; whether those
        // are shared instances depends on the providers, not on this class. Argument order matches
        // the constructor: model, view, error handler, application, app manager.
        return new CommentCorePresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
    }

    public static CommentCorePresenter_Factory create(Provider<CommentCoreContract.Model> modelProvider,
                                                      Provider<CommentCoreContract.View> rootViewProvider,
                                                      Provider<RxErrorHandler> handlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor directly; none of the providers is invoked yet.
        return new CommentCorePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
    }
}
