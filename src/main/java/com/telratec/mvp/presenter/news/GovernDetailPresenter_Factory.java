/*
 * Supplies GovernDetailPresenter objects to Dagger from five providers fixed at construction.
 * get() asks each provider for a value on every call and passes the results to the presenter
 * constructor, in the order model, view, error handler, application, app manager. The static
 * create method simply forwards to the constructor, so both ways of making the factory behave
 * alike.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.GovernDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GovernDetailPresenter_Factory implements Factory<GovernDetailPresenter> {
  private final Provider<GovernDetailContract.Model> modelProvider;

  private final Provider<GovernDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GovernDetailPresenter_Factory(
      Provider<GovernDetailContract.Model> modelProvider,
      Provider<GovernDetailContract.View> rootViewProvider,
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
  public GovernDetailPresenter get() {
    // No caching happens here; every get() call constructs another presenter from freshly resolved
    // providers.
    return new GovernDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers.
   */
  public static GovernDetailPresenter_Factory create(
      Provider<GovernDetailContract.Model> modelProvider,
      Provider<GovernDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GovernDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
