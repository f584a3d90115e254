/*
 * Builds ActionDetailPresenter objects for Dagger through the Factory interface, keeping five
 * Providers that line up with the presenter's injected constructor. Each get() asks every provider
 * once and constructs a new presenter, so two calls never return the same presenter object. The
 * static create method only wraps the constructor.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.ActionDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ActionDetailPresenter_Factory implements Factory<ActionDetailPresenter> {
  private final Provider<ActionDetailContract.Model> modelProvider;

  private final Provider<ActionDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActionDetailPresenter_Factory(Provider<ActionDetailContract.Model> modelProvider,
      Provider<ActionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments are read in the constructor's order: model, view, error handler, application and app
   * manager. A provider that returns null passes that null straight to the presenter.
   */
  @Override
  public ActionDetailPresenter get() {
    return new ActionDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same five providers in the same order as the constructor; nothing else is done here.
   */
  public static ActionDetailPresenter_Factory create(
      Provider<ActionDetailContract.Model> modelProvider,
      Provider<ActionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActionDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
