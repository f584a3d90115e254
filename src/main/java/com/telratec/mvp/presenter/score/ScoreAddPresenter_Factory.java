/*
 * Builds ScoreAddPresenter instances for Dagger from five providers, one per constructor argument.
 * The constructor or the static create stores the providers. get asks each provider for a value
 * and passes the values in constructor order.
 */
package com.telratec.mvp.presenter.score;

import android.app.Application;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScoreAddPresenter_Factory implements Factory<ScoreAddPresenter> {
  /**
   * Providers are held rather than values, so every value is fetched when get is called, not when
   * the factory is built.
   */
  private final Provider<ScoreAddContract.Model> modelProvider;

  private final Provider<ScoreAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ScoreAddPresenter_Factory(
      Provider<ScoreAddContract.Model> modelProvider,
      Provider<ScoreAddContract.View> rootViewProvider,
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
  public ScoreAddPresenter get() {
    // Each call creates a new presenter and asks every provider again. The argument order follows
    // the ScoreAddPresenter constructor: model, view, handler, application, manager.
    return new ScoreAddPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor with the same five providers.
   */
  public static ScoreAddPresenter_Factory create(
      Provider<ScoreAddContract.Model> modelProvider,
      Provider<ScoreAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ScoreAddPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
