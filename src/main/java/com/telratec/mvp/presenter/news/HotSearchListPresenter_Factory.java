/*
 * Creates HotSearchListPresenter instances for Dagger, drawing the model, view, RxErrorHandler,
 * Application and AppManager from stored providers. Every get() call resolves all five providers
 * again and hands them to the presenter's injected constructor in that order. How long the
 * supplied objects live depends on the providers given here, since this class holds no built
 * instance. create builds the factory the same way the constructor does.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.HotSearchListContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HotSearchListPresenter_Factory implements Factory<HotSearchListPresenter> {
  private final Provider<HotSearchListContract.Model> modelProvider;

  private final Provider<HotSearchListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HotSearchListPresenter_Factory(
      Provider<HotSearchListContract.Model> modelProvider,
      Provider<HotSearchListContract.View> rootViewProvider,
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
  public HotSearchListPresenter get() {
    // A new presenter is built on each call; the factory holds no built instance.
    return new HotSearchListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the providers in the same order.
   */
  public static HotSearchListPresenter_Factory create(
      Provider<HotSearchListContract.Model> modelProvider,
      Provider<HotSearchListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HotSearchListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
