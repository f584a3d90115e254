/*
 * Supplies GoverPresenter instances to Dagger. It takes the model, view, error handler,
 * Application and AppManager from five stored providers and passes them to the presenter's
 * injected constructor. Every get reads all providers again and returns a new presenter. Whether
 * the dependencies are shared depends only on how each provider is scoped.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.mvp.contract.news.GoverContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoverPresenter_Factory implements Factory<GoverPresenter> {
  private final Provider<GoverContract.Model> modelProvider;

  private final Provider<GoverContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoverPresenter_Factory(
      Provider<GoverContract.Model> modelProvider,
      Provider<GoverContract.View> rootViewProvider,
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
  public GoverPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, handler, application, app
    // manager. No instance is kept between calls.
    return new GoverPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor. The returned factory holds only these five providers.
   */
  public static GoverPresenter_Factory create(
      Provider<GoverContract.Model> modelProvider,
      Provider<GoverContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoverPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
