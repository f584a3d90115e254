/*
 * Dagger Factory that builds a NewsDetailPresenter from five providers. Each get() call asks every
 * provider for a value and constructs a new presenter, with no caching in this class. Any
 * one-per-fragment reuse depends on how the component uses the factory.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.NewsDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get().
   */
  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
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
  public NewsDetailPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, Application,
    // then AppManager.
    return new NewsDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that behaves the same as the constructor, taking the providers in the same
   * order.
   */
  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
