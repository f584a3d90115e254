/*
 * Implements Dagger's Factory for MyInfoPresenter. It pulls one value from each of five providers
 * and passes them to the presenter's injected constructor in the order model, view, error handler,
 * application, app manager. Only the providers are held, so every get() builds a new presenter and
 * queries each provider again. Any reuse of one presenter instance has to come from the binding
 * that uses this factory, not from this class.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.MyInfoContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<MyInfoContract.Model> modelProvider;

  private final Provider<MyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyInfoPresenter_Factory(
      Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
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
   * Each provider is asked exactly once per call; whether it returns a shared or a fresh value
   * depends on its own binding.
   */
  @Override
  public MyInfoPresenter get() {
    return new MyInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut equal to the constructor, with the providers in the same order.
   */
  public static MyInfoPresenter_Factory create(
      Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyInfoPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
