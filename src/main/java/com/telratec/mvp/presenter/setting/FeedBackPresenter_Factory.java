/*
 * Supplies FeedBackPresenter instances to Dagger from five providers, one for each constructor
 * argument. The static create method and the constructor only store the providers, and nothing is
 * resolved until get is called. Each get call asks every provider again and builds a new
 * presenter, so two calls never return the same object.
 */
package com.telratec.mvp.presenter.setting;

import android.app.Application;

import com.telratec.mvp.contract.setting.FeedBackContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  /**
   * Held as providers rather than values, so the model and view are looked up only when a
   * presenter is built.
   */
  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenter_Factory(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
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
   * Provider values are read in the constructor's parameter order: model, view, error handler,
   * application, app manager.
   */
  @Override
  public FeedBackPresenter get() {
    return new FeedBackPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the constructor; a static entry point that stores the five providers without calling
   * them.
   */
  public static FeedBackPresenter_Factory create(
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
