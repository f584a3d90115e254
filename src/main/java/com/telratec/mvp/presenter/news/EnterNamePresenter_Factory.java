/*
 * Builds EnterNamePresenter instances for Dagger. Each get() pulls the model, view, error handler,
 * application and app manager from their providers in constructor order and returns a new
 * presenter, so this factory keeps no instance of its own.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.EnterNameContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterNamePresenter_Factory implements Factory<EnterNamePresenter> {
  /**
   * Each provider is kept unresolved; values are fetched only inside get().
   */
  private final Provider<EnterNameContract.Model> modelProvider;

  private final Provider<EnterNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public EnterNamePresenter_Factory(
      Provider<EnterNameContract.Model> modelProvider,
      Provider<EnterNameContract.View> rootViewProvider,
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
   * Calls every provider once per invocation, so two calls give two presenters.
   */
  @Override
  public EnterNamePresenter get() {
    return new EnterNamePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static EnterNamePresenter_Factory create(
      Provider<EnterNameContract.Model> modelProvider,
      Provider<EnterNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new EnterNamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
