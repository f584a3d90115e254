/*
 * Creates GlobalCfgPresenter instances for Dagger from providers for the model, view,
 * RxErrorHandler, Application and AppManager. get() resolves all five providers on every call and
 * passes them, in that order, to the presenter's injected constructor. The static create method is
 * another way to build the factory from the same providers.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.GlobalCfgContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlobalCfgPresenter_Factory implements Factory<GlobalCfgPresenter> {
  private final Provider<GlobalCfgContract.Model> modelProvider;

  private final Provider<GlobalCfgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GlobalCfgPresenter_Factory(
      Provider<GlobalCfgContract.Model> modelProvider,
      Provider<GlobalCfgContract.View> rootViewProvider,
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
  public GlobalCfgPresenter get() {
    // Each call yields a fresh presenter, because the factory stores only providers and never a
    // built instance.
    return new GlobalCfgPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as the constructor; it exists as a static entry point taking the five providers in
   * identical order.
   */
  public static GlobalCfgPresenter_Factory create(Provider<GlobalCfgContract.Model> modelProvider,
      Provider<GlobalCfgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GlobalCfgPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
