/*
 * Gives the injector YunWeiHangzhouPresenter instances from five Providers: model, view, error
 * handler, application and app manager. get passes their values to the presenter constructor in
 * that order. The constructor and create only keep the providers, so each get call fetches the
 * dependencies again and creates a new presenter.
 */
package com.telratec.mvp.presenter.yunweihangzhou;

import android.app.Application;

import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YunWeiHangzhouPresenter_Factory implements Factory<YunWeiHangzhouPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get is called.
   */
  private final Provider<YunWeiHangZhouContract.Model> modelProvider;
  private final Provider<YunWeiHangZhouContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public YunWeiHangzhouPresenter_Factory(
      Provider<YunWeiHangZhouContract.Model> modelProvider,
      Provider<YunWeiHangZhouContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; a null one fails only later, when get calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public YunWeiHangzhouPresenter get() {
    // Argument order has to match the YunWeiHangzhouPresenter constructor exactly.
    return new YunWeiHangzhouPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  public static YunWeiHangzhouPresenter_Factory create(
      Provider<YunWeiHangZhouContract.Model> modelProvider,
      Provider<YunWeiHangZhouContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new YunWeiHangzhouPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
