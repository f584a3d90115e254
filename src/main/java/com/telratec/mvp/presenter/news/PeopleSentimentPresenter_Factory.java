/*
 * Builds PeopleSentimentPresenter for dependency injection from five providers, one for each
 * constructor argument. create only stores them. Each get() call reads every provider once, in
 * constructor order, and returns a new presenter, so nothing is shared between calls.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the providers for its whole life; they are read only inside get().
 */
public final class PeopleSentimentPresenter_Factory implements Factory<PeopleSentimentPresenter> {
  private final Provider<PeopleSentimentContract.Model> modelProvider;

  private final Provider<PeopleSentimentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PeopleSentimentPresenter_Factory(
      Provider<PeopleSentimentContract.Model> modelProvider,
      Provider<PeopleSentimentContract.View> rootViewProvider,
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
  public PeopleSentimentPresenter get() {
    // Fresh instance per call; the providers decide whether the arguments are shared.
    return new PeopleSentimentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  public static PeopleSentimentPresenter_Factory create(
      Provider<PeopleSentimentContract.Model> modelProvider,
      Provider<PeopleSentimentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that wraps the providers without resolving any of them.
    return new PeopleSentimentPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
