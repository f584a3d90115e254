/*
 * Implements Dagger's Factory for PocketCorePresenter. It holds five providers and, on each get(),
 * pulls one value from each and calls the injected constructor in the order model, view, error
 * handler, application, app manager. The factory keeps no presenter, so every call yields a new
 * instance and queries every provider again. The static create method is the same as calling the
 * constructor.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.PocketCoreContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PocketCorePresenter_Factory implements Factory<PocketCorePresenter> {
  private final Provider<PocketCoreContract.Model> modelProvider;

  private final Provider<PocketCoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PocketCorePresenter_Factory(
      Provider<PocketCoreContract.Model> modelProvider,
      Provider<PocketCoreContract.View> rootViewProvider,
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
   * One provider call per dependency per get(); whether a value is shared depends on that
   * provider's binding.
   */
  @Override
  public PocketCorePresenter get() {
    return new PocketCorePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same argument order as the constructor and the presenter's constructor.
   */
  public static PocketCorePresenter_Factory create(
      Provider<PocketCoreContract.Model> modelProvider,
      Provider<PocketCoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PocketCorePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
