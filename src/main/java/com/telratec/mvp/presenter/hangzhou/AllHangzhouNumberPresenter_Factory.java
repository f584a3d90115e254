/*
 * A Dagger Factory builds AllHangzhouNumberPresenter from five providers, one for each constructor
 * argument. The providers are only stored when the factory is made and are read inside get(), so
 * nothing is resolved up front.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllHangzhouNumberPresenter_Factory implements Factory<AllHangzhouNumberPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter and is passed on in the same
   * order.
   */
  private final Provider<AllHangzhouNumberContract.Model> modelProvider;

  private final Provider<AllHangzhouNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllHangzhouNumberPresenter_Factory(Provider<AllHangzhouNumberContract.Model> modelProvider,
      Provider<AllHangzhouNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllHangzhouNumberPresenter get() {
    // Every provider is called on each invocation and a new presenter is returned each time.
    // Whether the model, view or handler instances are shared depends on the providers' own
    // scoping, not on this class.
    return new AllHangzhouNumberPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static AllHangzhouNumberPresenter_Factory create(
      Provider<AllHangzhouNumberContract.Model> modelProvider,
      Provider<AllHangzhouNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // This static entry point does the same as the constructor and passes the five providers
    // through unchanged.
    return new AllHangzhouNumberPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
