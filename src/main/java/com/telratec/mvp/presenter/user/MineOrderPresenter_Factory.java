/*
 * Supplies MineOrderPresenter objects by reading five providers and calling the presenter
 * constructor. A new presenter is built on every get call; this class stores only the providers,
 * which are fixed at construction. The static create method offers the same construction without
 * calling the constructor directly.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.MineOrderContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses unchecked and raw-type warnings raised by the Provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineOrderPresenter_Factory implements Factory<MineOrderPresenter> {
  private final Provider<MineOrderContract.Model> modelProvider;

  private final Provider<MineOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineOrderPresenter_Factory(Provider<MineOrderContract.Model> modelProvider,
      Provider<MineOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineOrderPresenter get() {
    // Argument order follows the MineOrderPresenter constructor: model, view, error handler,
    // application, app manager.
    return new MineOrderPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static MineOrderPresenter_Factory create(
      Provider<MineOrderContract.Model> modelProvider,
      Provider<MineOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineOrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
