/*
 * Supplies DiscountMyListPresenter instances to Dagger from five providers, one for each
 * constructor argument. Construction and the static create method only store the providers, and
 * nothing is resolved until get is called. Each get call asks every provider again and returns a
 * new presenter, so repeated calls never share an instance unless the caller keeps one.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountMyListPresenter_Factory implements Factory<DiscountMyListPresenter> {
  /**
   * Stored as providers so the model and view are resolved only when a presenter is built.
   */
  private final Provider<DiscountMyListContract.Model> modelProvider;

  private final Provider<DiscountMyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscountMyListPresenter_Factory(
      Provider<DiscountMyListContract.Model> modelProvider,
      Provider<DiscountMyListContract.View> rootViewProvider,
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
   * Provider values are read in the presenter constructor's order: model, view, error handler,
   * application, app manager.
   */
  @Override
  public DiscountMyListPresenter get() {
    return new DiscountMyListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor; no provider is called here.
   */
  public static DiscountMyListPresenter_Factory create(
      Provider<DiscountMyListContract.Model> modelProvider,
      Provider<DiscountMyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiscountMyListPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
