/*
 * Builds QAPresenter instances for dependency injection from five providers, one per constructor
 * argument. get draws a value from each provider and passes them in the constructor's order, and
 * create is a static shortcut to the constructor.
 */
package com.telratec.mvp.presenter.qa;

import android.app.Application;

import com.telratec.mvp.contract.qa.QAContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QAPresenter_Factory implements Factory<QAPresenter> {
  private final Provider<QAContract.Model> modelProvider;

  private final Provider<QAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public QAPresenter_Factory(
      Provider<QAContract.Model> modelProvider,
      Provider<QAContract.View> rootViewProvider,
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
   * Builds a new presenter on each call, drawing model, view, error handler, application and app
   * manager from their providers at that moment.
   */
  @Override
  public QAPresenter get() {
    return new QAPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the five providers in the constructor's order and only wraps them.
   */
  public static QAPresenter_Factory create(
      Provider<QAContract.Model> modelProvider,
      Provider<QAContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new QAPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
