/*
 * Supplies DiscountDetailPresenter instances to Dagger from five providers, one for each
 * constructor argument. The constructor and the static create method only keep the providers, and
 * nothing is resolved until get is called. Every get call queries each provider again and builds a
 * fresh presenter, so a caller that needs a shared instance must keep the one it received.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountDetailPresenter_Factory implements Factory<DiscountDetailPresenter> {
  /**
   * Kept as providers so the model and view are looked up at build time, not when the factory is
   * made.
   */
  private final Provider<DiscountDetailContract.Model> modelProvider;

  private final Provider<DiscountDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscountDetailPresenter_Factory(
      Provider<DiscountDetailContract.Model> modelProvider,
      Provider<DiscountDetailContract.View> rootViewProvider,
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
   * Values are drawn in the presenter constructor's parameter order: model, view, error handler,
   * application, app manager.
   */
  @Override
  public DiscountDetailPresenter get() {
    return new DiscountDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static way to build the factory; it stores the providers without calling any of them.
   */
  public static DiscountDetailPresenter_Factory create(
      Provider<DiscountDetailContract.Model> modelProvider,
      Provider<DiscountDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiscountDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
