/*
 * Builds FindWcPresenter instances for dependency injection. It holds one Provider per constructor
 * argument, and each get() pulls a value from every provider and passes them in constructor order.
 * The static create() mirrors the constructor.
 */
package com.telratec.mvp.presenter.hpservice;

import android.app.Application;

import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindWcPresenter_Factory implements Factory<FindWcPresenter> {
  private final Provider<FindWcContract.Model> modelProvider;

  private final Provider<FindWcContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. Nothing is fetched until get() is called.
   */
  public FindWcPresenter_Factory(
      Provider<FindWcContract.Model> modelProvider,
      Provider<FindWcContract.View> rootViewProvider,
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
  public FindWcPresenter get() {
    // Constructs a new presenter each call. The argument order must match the presenter
    // constructor: model, view, error handler, application, app manager.
    return new FindWcPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static FindWcPresenter_Factory create(
      Provider<FindWcContract.Model> modelProvider,
      Provider<FindWcContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindWcPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
