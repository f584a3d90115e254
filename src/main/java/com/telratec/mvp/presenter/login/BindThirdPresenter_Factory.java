/*
 * Produces BindThirdPresenter instances from providers of the bind-with-mobile contract model and
 * view, an RxErrorHandler, the Application and an AppManager. Each get call builds a new presenter
 * from values returned by its providers.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;

import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindThirdPresenter_Factory implements Factory<BindThirdPresenter> {
  /**
   * Fields hold providers, not resolved objects, so values are obtained only at get time.
   */
  private final Provider<BindThirdWithMobileContract.Model> modelProvider;

  private final Provider<BindThirdWithMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindThirdPresenter_Factory(
      Provider<BindThirdWithMobileContract.Model> modelProvider,
      Provider<BindThirdWithMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is resolved here; the five providers are only kept for later get calls.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BindThirdPresenter get() {
    // Every call constructs a separate BindThirdPresenter. The arguments follow the constructor's
    // order of model, view, handler, application, app manager.
    return new BindThirdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of calling the constructor with the same five providers.
   */
  public static BindThirdPresenter_Factory create(
      Provider<BindThirdWithMobileContract.Model> modelProvider,
      Provider<BindThirdWithMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindThirdPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
