/*
 * Builds AllGovernPresenter instances for Dagger. It passes the values of five providers (model,
 * view, error handler, Application and AppManager) to the presenter's injected constructor. The
 * providers are stored once and queried again on every get. Each call therefore yields a new
 * presenter, and each provider's own scoping decides whether the dependencies are shared.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.mvp.contract.news.AllGovernContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllGovernPresenter_Factory implements Factory<AllGovernPresenter> {
  private final Provider<AllGovernContract.Model> modelProvider;

  private final Provider<AllGovernContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllGovernPresenter_Factory(
      Provider<AllGovernContract.Model> modelProvider,
      Provider<AllGovernContract.View> rootViewProvider,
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
  public AllGovernPresenter get() {
    // Each provider is read once per call, in constructor parameter order. Nothing is cached here,
    // so two get calls give two presenters.
    return new AllGovernPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. It keeps no state beyond the five providers it passes on.
   */
  public static AllGovernPresenter_Factory create(
      Provider<AllGovernContract.Model> modelProvider,
      Provider<AllGovernContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new AllGovernPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
