/*
 * Produces LotteryRecordsPresenter objects from five providers held in final fields. get pulls one
 * value from each provider and calls the presenter constructor, returning a new instance on every
 * call with no caching at this level. The static create method wraps the constructor for callers
 * that assemble the providers.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses unchecked and raw-type warnings for the Provider generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotteryRecordsPresenter_Factory implements Factory<LotteryRecordsPresenter> {
  private final Provider<LotteryRecordsContract.Model> modelProvider;

  private final Provider<LotteryRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public LotteryRecordsPresenter_Factory(Provider<LotteryRecordsContract.Model> modelProvider,
      Provider<LotteryRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LotteryRecordsPresenter get() {
    // Values are read in constructor order: model, view, error handler, application, app manager.
    // Because the types differ, swapping two providers fails to compile.
    return new LotteryRecordsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  public static LotteryRecordsPresenter_Factory create(
      Provider<LotteryRecordsContract.Model> modelProvider,
      Provider<LotteryRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new LotteryRecordsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
