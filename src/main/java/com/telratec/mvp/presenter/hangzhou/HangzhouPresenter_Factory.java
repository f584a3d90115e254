/*
 * A Dagger Factory for HangzhouPresenter stores five providers and turns them into a new presenter
 * each time get() is called. The static create() method builds the factory from the same
 * providers.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HangzhouPresenter_Factory implements Factory<HangzhouPresenter> {
  /**
   * Each provider here matches, in order, one argument of HangzhouPresenter's injected
   * constructor.
   */
  private final Provider<HangzhouContract.Model> modelProvider;

  private final Provider<HangzhouContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HangzhouPresenter_Factory(Provider<HangzhouContract.Model> modelProvider,
      Provider<HangzhouContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HangzhouPresenter get() {
    // The providers are read at call time, so two calls can yield presenters that share or do not
    // share dependencies, depending on how those providers are scoped.
    return new HangzhouPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static HangzhouPresenter_Factory create(Provider<HangzhouContract.Model> modelProvider,
      Provider<HangzhouContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // This is the same as calling the constructor, with no checks on the providers.
    return new HangzhouPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
