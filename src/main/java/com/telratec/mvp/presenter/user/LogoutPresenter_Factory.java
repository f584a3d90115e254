/*
 * Builds LogoutPresenter instances from five providers, one for each constructor argument. Every
 * get call asks each provider for a value and constructs a new presenter, so this class caches
 * nothing; any reuse depends on the providers passed in. The static create method is a shorthand
 * for the constructor.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences unchecked and raw-type warnings around the generic Provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LogoutWithMobileContract.Model> modelProvider;

  private final Provider<LogoutWithMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LogoutPresenter_Factory(Provider<LogoutWithMobileContract.Model> modelProvider,
      Provider<LogoutWithMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LogoutPresenter get() {
    // Argument order must match the LogoutPresenter constructor: model, view, error handler,
    // application, app manager. A new presenter is returned on each call.
    return new LogoutPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static LogoutPresenter_Factory create(
      Provider<LogoutWithMobileContract.Model> modelProvider,
      Provider<LogoutWithMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LogoutPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
