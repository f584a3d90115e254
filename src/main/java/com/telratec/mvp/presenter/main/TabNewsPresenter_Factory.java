/*
 * Creates TabNewsPresenter instances for Dagger. It holds five providers for the model, view,
 * error handler, Application and AppManager, and on each get passes their current values to the
 * presenter's injected constructor. No presenter is cached here. Any reuse across a fragment comes
 * from how the providers and the presenter's scope are set up.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.mvp.contract.main.TabNewsContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabNewsPresenter_Factory implements Factory<TabNewsPresenter> {
  private final Provider<TabNewsContract.Model> modelProvider;

  private final Provider<TabNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabNewsPresenter_Factory(
      Provider<TabNewsContract.Model> modelProvider,
      Provider<TabNewsContract.View> rootViewProvider,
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
  public TabNewsPresenter get() {
    // One provider read per constructor argument, in the order model, view, handler, application,
    // app manager.
    return new TabNewsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor. The factory keeps only the providers passed in.
   */
  public static TabNewsPresenter_Factory create(
      Provider<TabNewsContract.Model> modelProvider,
      Provider<TabNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabNewsPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
