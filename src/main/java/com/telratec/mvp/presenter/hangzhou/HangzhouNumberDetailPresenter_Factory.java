/*
 * A Dagger Factory creates HangzhouNumberDetailPresenter instances. It holds one Provider for each
 * of the presenter's five constructor arguments and asks them for values only when get() is
 * called. create() is a static shortcut for the constructor.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HangzhouNumberDetailPresenter_Factory implements Factory<HangzhouNumberDetailPresenter> {
  /**
   * These provider fields are final and set once in the constructor, and their order matches the
   * presenter constructor's parameters.
   */
  private final Provider<HangzhouNumberDetailContract.Model> modelProvider;

  private final Provider<HangzhouNumberDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HangzhouNumberDetailPresenter_Factory(
      Provider<HangzhouNumberDetailContract.Model> modelProvider,
      Provider<HangzhouNumberDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HangzhouNumberDetailPresenter get() {
    // A fresh presenter is built on every call from whatever each provider returns at that moment,
    // and no instance is cached in this class.
    return new HangzhouNumberDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * The providers are passed through unchanged, so it does not matter whether the factory is made
   * this way or with new.
   */
  public static HangzhouNumberDetailPresenter_Factory create(
      Provider<HangzhouNumberDetailContract.Model> modelProvider,
      Provider<HangzhouNumberDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HangzhouNumberDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
