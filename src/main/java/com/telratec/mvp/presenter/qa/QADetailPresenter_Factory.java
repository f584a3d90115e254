/*
 * Builds QADetailPresenter instances for dependency injection by holding one Provider for each
 * constructor argument. Each call to get asks every provider for a value and passes them in the
 * constructor's order: model, view, error handler, application, app manager. create is a static
 * shortcut to the constructor.
 */
package com.telratec.mvp.presenter.qa;

import android.app.Application;

import com.telratec.mvp.contract.qa.QADetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QADetailPresenter_Factory implements Factory<QADetailPresenter> {
  private final Provider<QADetailContract.Model> modelProvider;

  private final Provider<QADetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public QADetailPresenter_Factory(
      Provider<QADetailContract.Model> modelProvider,
      Provider<QADetailContract.View> rootViewProvider,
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
   * Builds a new presenter on every call; whether the dependencies are shared depends on what each
   * provider returns.
   */
  @Override
  public QADetailPresenter get() {
    return new QADetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the same five providers as the constructor, in the same order, and only wraps them.
   */
  public static QADetailPresenter_Factory create(
      Provider<QADetailContract.Model> modelProvider,
      Provider<QADetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new QADetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
