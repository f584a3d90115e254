/*
 * Builds ModPwdPresenter for dependency injection by keeping one Provider for each constructor
 * argument and resolving them only when an instance is asked for. Each get() constructs a new
 * presenter, so any scoping must come from whatever holds this factory. create is a static
 * alternative to the constructor.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;

import com.telratec.mvp.contract.login.ModPwdContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModPwdPresenter_Factory implements Factory<ModPwdPresenter> {
  /**
   * The providers are stored, not resolved, so no dependency is created before get is called.
   */
  private final Provider<ModPwdContract.Model> modelProvider;
  private final Provider<ModPwdContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public ModPwdPresenter_Factory(
      Provider<ModPwdContract.Model> modelProvider,
      Provider<ModPwdContract.View> rootViewProvider,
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
   * Calls each provider once, in the order model, view, error handler, application, app manager,
   * which matches the presenter constructor.
   */
  @Override
  public ModPwdPresenter get() {
    return new ModPwdPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the same five providers as the constructor and returns a new factory; it caches nothing.
   */
  public static ModPwdPresenter_Factory create(
      Provider<ModPwdContract.Model> modelProvider,
      Provider<ModPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModPwdPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
