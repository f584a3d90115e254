/*
 * Builds SubmitContentPresenter objects for the injector from five Providers, one for each
 * constructor argument. The constructor and create only store the providers. get reads all five
 * and calls the presenter constructor, so each get returns a new presenter.
 */
package com.telratec.mvp.presenter.yunweihangzhou;

import android.app.Application;

import com.telratec.mvp.contract.yunweihangzhou.SubmitContentContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitContentPresenter_Factory implements Factory<SubmitContentPresenter> {
    /**
     * Providers are kept instead of their values, so each get call asks them again.
     */
    private final Provider<SubmitContentContract.Model> modelProvider;

    private final Provider<SubmitContentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Nothing is checked here; a null provider only fails, with a NullPointerException, when get
     * calls it.
     */
    public SubmitContentPresenter_Factory(Provider<SubmitContentContract.Model> modelProvider,
            Provider<SubmitContentContract.View> rootViewProvider,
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
    public SubmitContentPresenter get() {
        // Arguments follow the presenter constructor's order: model, view, error handler,
        // application, app manager.
        return new SubmitContentPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                appManagerProvider.get());
    }

    public static SubmitContentPresenter_Factory create(
            Provider<SubmitContentContract.Model> modelProvider,
            Provider<SubmitContentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider) {

        // Static equivalent of the constructor, taking the same five providers in the same order.
        return new SubmitContentPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                appManagerProvider);
    }
}
