/*
 * Implements Dagger's Factory for PocketDetailPresenter. It keeps five providers and on each get()
 * pulls one value from each in the order model, view, error handler, application, app manager,
 * then calls the injected constructor. No presenter is stored, so every call builds a new one and
 * queries all providers again. The static create method gives the same result as the constructor.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.PocketDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PocketDetailPresenter_Factory implements Factory<PocketDetailPresenter> {
  private final Provider<PocketDetailContract.Model> modelProvider;

  private final Provider<PocketDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PocketDetailPresenter_Factory(
      Provider<PocketDetailContract.Model> modelProvider,
      Provider<PocketDetailContract.View> rootViewProvider,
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
   * Each provider is asked once per call; whether the values are shared is decided by their own
   * bindings.
   */
  @Override
  public PocketDetailPresenter get() {
    return new PocketDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static PocketDetailPresenter_Factory create(
      Provider<PocketDetailContract.Model> modelProvider,
      Provider<PocketDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PocketDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
