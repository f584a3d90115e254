/*
 * Supplies FocusPolicyDetailPresenter instances to Dagger from five providers held in final
 * fields. Each call to get() pulls one value from every provider and passes them to the presenter
 * constructor in this order: model, view, error handler, application, app manager. Any sharing or
 * scoping of those objects therefore comes from the providers, not from this class. The static
 * create method wraps the same constructor.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FocusPolicyDetailPresenter_Factory implements Factory<FocusPolicyDetailPresenter> {
  private final Provider<FocusPolicyDetailContract.Model> modelProvider;

  private final Provider<FocusPolicyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FocusPolicyDetailPresenter_Factory(
      Provider<FocusPolicyDetailContract.Model> modelProvider,
      Provider<FocusPolicyDetailContract.View> rootViewProvider,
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
  public FocusPolicyDetailPresenter get() {
    // Builds a new presenter on every call. The factory keeps no instance, so repeated calls
    // return distinct presenters.
    return new FocusPolicyDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static FocusPolicyDetailPresenter_Factory create(Provider<FocusPolicyDetailContract.Model> modelProvider,
      Provider<FocusPolicyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FocusPolicyDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
