/*
 * Builds DetailBarPresenter instances for Dagger. Each get() pulls the model, view, error handler,
 * application and app manager from their providers in constructor order and returns a new
 * presenter, so no instance is cached here.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.DetailBarContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailBarPresenter_Factory implements Factory<DetailBarPresenter> {
  /**
   * Each provider is stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<DetailBarContract.Model> modelProvider;

  private final Provider<DetailBarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailBarPresenter_Factory(
      Provider<DetailBarContract.Model> modelProvider,
      Provider<DetailBarContract.View> rootViewProvider,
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
   * Calls every provider once per invocation, so two get() calls yield two presenters that share
   * whatever the providers themselves share.
   */
  @Override
  public DetailBarPresenter get() {
    return new DetailBarPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static DetailBarPresenter_Factory create(
      Provider<DetailBarContract.Model> modelProvider,
      Provider<DetailBarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new DetailBarPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
