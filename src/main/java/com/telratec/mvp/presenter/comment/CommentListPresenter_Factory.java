/*
 * Dagger Factory that turns five providers into a new CommentListPresenter each time get is
 * called.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;

import com.telratec.mvp.contract.comment.CommentListContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter of its own, so repeated get calls never return the same instance.
 */
public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
    /**
     * Held as providers so that each dependency is obtained only inside get.
     */
    private final Provider<CommentListContract.Model> modelProvider;
    private final Provider<CommentListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommentListPresenter_Factory(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CommentListPresenter get() {
        // Resolves all five providers in constructor order and passes them straight through. If
        // any provider throws, get fails before a presenter is constructed.
        return new CommentListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shortcut that only forwards to the constructor; no provider is called.
     */
    public static CommentListPresenter_Factory create(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new CommentListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
    }
}
