/*
 * Supplies SearchPointRetPresenter objects by holding one provider per constructor argument and,
 * on each get, asking each provider for a value to construct a new presenter.
 */
package com.telratec.mvp.presenter.hpservice;

import android.app.Application;

import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPointRetPresenter_Factory implements Factory<SearchPointRetPresenter> {
  /**
   * Each of these five providers is read only inside get, never in the constructor.
   */
  private final Provider<SearchPointRetContract.Model> modelProvider;

  private final Provider<SearchPointRetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchPointRetPresenter_Factory(
      Provider<SearchPointRetContract.Model> modelProvider,
      Provider<SearchPointRetContract.View> rootViewProvider,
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
  public SearchPointRetPresenter get() {
    // No caching here: two get calls yield two separate presenters, each built with model, view,
    // handler, application and app manager in the constructor's parameter order.
    return new SearchPointRetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order.
   */
  public static SearchPointRetPresenter_Factory create(
      Provider<SearchPointRetContract.Model> modelProvider,
      Provider<SearchPointRetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchPointRetPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
