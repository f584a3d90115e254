/*
 * Builds DigitalPresenter instances for Dagger. Each get() pulls the model, view, error handler,
 * application and app manager from their providers in constructor order and returns a fresh
 * presenter; nothing is cached here.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.DigitalContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DigitalPresenter_Factory implements Factory<DigitalPresenter> {
  /**
   * Providers are held unresolved until get() asks them for values.
   */
  private final Provider<DigitalContract.Model> modelProvider;

  private final Provider<DigitalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public DigitalPresenter_Factory(
      Provider<DigitalContract.Model> modelProvider,
      Provider<DigitalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls every provider once per invocation, so repeated calls produce separate presenters.
   */
  @Override
  public DigitalPresenter get() {
    return new DigitalPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the providers in the same order.
   */
  public static DigitalPresenter_Factory create(
      Provider<DigitalContract.Model> modelProvider,
      Provider<DigitalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new DigitalPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
