/*
 * Builds ShareScorePresenter instances for Dagger from five providers, one for each constructor
 * argument. Either the constructor or the static create stores the providers. get reads every
 * provider and passes the values in constructor order.
 */
package com.telratec.mvp.presenter.score;

import android.app.Application;

import com.telratec.mvp.contract.score.ShareScoreContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareScorePresenter_Factory implements Factory<ShareScorePresenter> {
  /**
   * Holding providers instead of values defers every lookup until get is called.
   */
  private final Provider<ShareScoreContract.Model> modelProvider;

  private final Provider<ShareScoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareScorePresenter_Factory(
      Provider<ShareScoreContract.Model> modelProvider,
      Provider<ShareScoreContract.View> rootViewProvider,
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
  public ShareScorePresenter get() {
    // Each call builds a new presenter and asks every provider again. The arguments are passed in
    // the order model, view, handler, application, manager, matching the ShareScorePresenter
    // constructor.
    return new ShareScorePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  public static ShareScorePresenter_Factory create(
      Provider<ShareScoreContract.Model> modelProvider,
      Provider<ShareScoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as calling the public constructor with the same
    // providers.
    return new ShareScorePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
