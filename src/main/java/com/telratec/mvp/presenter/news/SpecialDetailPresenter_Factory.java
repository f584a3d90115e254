/*
 * Supplies SpecialDetailPresenter instances through Dagger's Factory interface. The five
 * constructor dependencies are kept as Providers. Each get() reads every provider once, in
 * constructor order, and builds a new presenter from the values, so this class keeps no presenter
 * of its own.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialDetailPresenter_Factory implements Factory<SpecialDetailPresenter> {
  private final Provider<SpecialDetailContract.Model> modelProvider;

  private final Provider<SpecialDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SpecialDetailPresenter_Factory(
      Provider<SpecialDetailContract.Model> modelProvider,
      Provider<SpecialDetailContract.View> rootViewProvider,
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
  public SpecialDetailPresenter get() {
    return new SpecialDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor; it does not validate its arguments, so a null provider
   * surfaces only when get() runs.
   */
  public static SpecialDetailPresenter_Factory create(
      Provider<SpecialDetailContract.Model> modelProvider,
      Provider<SpecialDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpecialDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
