/*
 * Creates FindPwdPresenter objects on demand from five stored providers. It calls all five again
 * on each get, so every presenter is a new object.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;

import com.telratec.mvp.contract.login.FindPwdContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPwdPresenter_Factory implements Factory<FindPwdPresenter> {
  /**
   * One provider per presenter constructor parameter, in the same order as the constructor's
   * arguments.
   */
  private final Provider<FindPwdContract.Model> modelProvider;

  private final Provider<FindPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPwdPresenter_Factory(
      Provider<FindPwdContract.Model> modelProvider,
      Provider<FindPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers only; none of them is called until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FindPwdPresenter get() {
    // Argument order must stay model, view, error handler, application, app manager to match the
    // FindPwdPresenter constructor.
    return new FindPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory method that calls the constructor with the five providers unchanged.
   */
  public static FindPwdPresenter_Factory create(
      Provider<FindPwdContract.Model> modelProvider,
      Provider<FindPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPwdPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
