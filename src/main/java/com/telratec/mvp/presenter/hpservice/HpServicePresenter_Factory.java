/*
 * Builds HpServicePresenter instances from five providers: the contract model and view, an
 * RxErrorHandler, the Application and an AppManager. The providers are stored once at
 * construction. Each get call asks every one of them for a value and hands the five values to the
 * presenter's constructor.
 */
package com.telratec.mvp.presenter.hpservice;

import android.app.Application;

import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HpServicePresenter_Factory implements Factory<HpServicePresenter> {
  /**
   * Providers are kept rather than values, so each value is fetched only when get runs.
   */
  private final Provider<HpServiceContract.Model> modelProvider;

  private final Provider<HpServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HpServicePresenter_Factory(
      Provider<HpServiceContract.Model> modelProvider,
      Provider<HpServiceContract.View> rootViewProvider,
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
  public HpServicePresenter get() {
    // Each call makes a new presenter. The argument order must match the HpServicePresenter
    // constructor exactly: model, view, handler, application, app manager.
    return new HpServicePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor with the same five providers.
   */
  public static HpServicePresenter_Factory create(
      Provider<HpServiceContract.Model> modelProvider,
      Provider<HpServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HpServicePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
