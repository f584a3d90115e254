/*
 * Dagger factory that builds a ChatListPresenter by pulling each of its five dependencies from a
 * provider and passing them to the presenter's injected constructor.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;

import com.telratec.mvp.contract.comment.ChatListContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatListPresenter_Factory implements Factory<ChatListPresenter> {
    /**
     * Providers are stored, not resolved, so no dependency is obtained until get runs.
     */
    private final Provider<ChatListContract.Model> modelProvider;
    private final Provider<ChatListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;

    public ChatListPresenter_Factory(Provider<ChatListContract.Model> modelProvider, Provider<ChatListContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ChatListPresenter get() {
        // Each call resolves every provider again and returns a new presenter. The arguments must
        // keep the constructor's order: model, view, error handler, application, app manager.
        return new ChatListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor; it wraps the same five providers without calling any
     * of them.
     */
    public static ChatListPresenter_Factory create(Provider<ChatListContract.Model> modelProvider, Provider<ChatListContract.View> rootViewProvider
            , Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        return new ChatListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
    }
}
