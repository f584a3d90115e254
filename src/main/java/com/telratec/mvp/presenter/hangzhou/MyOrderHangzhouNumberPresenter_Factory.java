/*
 * Builds MyOrderHangzhouNumberPresenter instances for dependency injection. It keeps one Provider
 * for each constructor argument, and every get() call asks each provider for a value and passes
 * the values in order to the presenter constructor. The static create() is a shortcut for the
 * constructor.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderHangzhouNumberPresenter_Factory implements Factory<MyOrderHangzhouNumberPresenter> {
  private final Provider<MyOrderHangzhouNumberContract.Model> modelProvider;

  private final Provider<MyOrderHangzhouNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No model, view or handler is fetched until get() runs, so building
   * the factory builds none of them.
   */
  public MyOrderHangzhouNumberPresenter_Factory(
      Provider<MyOrderHangzhouNumberContract.Model> modelProvider,
      Provider<MyOrderHangzhouNumberContract.View> rootViewProvider,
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
  public MyOrderHangzhouNumberPresenter get() {
    // Constructs a new presenter on every call; whether the arguments are reused depends on the
    // providers. The argument order must match the presenter constructor: model, view, error
    // handler, application, app manager.
    return new MyOrderHangzhouNumberPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MyOrderHangzhouNumberPresenter_Factory create(
      Provider<MyOrderHangzhouNumberContract.Model> modelProvider,
      Provider<MyOrderHangzhouNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderHangzhouNumberPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
