/*
 * Dagger factory for AiChatPresenter that keeps one Provider per constructor argument. Each get
 * call asks every provider for a value and passes the values in the constructor's order of model,
 * view, error handler, application and app manager, so each call builds a new presenter. The
 * static create method only wraps the constructor.
 */
package com.telratec.mvp.presenter.ai;

import android.app.Application;

import com.telratec.mvp.contract.ai.AiChatContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AiChatPresenter_Factory implements Factory<AiChatPresenter> {
  private final Provider<AiChatContract.Model> modelProvider;

  private final Provider<AiChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AiChatPresenter_Factory(Provider<AiChatContract.Model> modelProvider,
      Provider<AiChatContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AiChatPresenter get() {
    // Providers are queried on every get rather than once in the constructor, so each presenter
    // receives whatever the providers return at that moment.
    return new AiChatPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static AiChatPresenter_Factory create(Provider<AiChatContract.Model> modelProvider,
      Provider<AiChatContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new AiChatPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
