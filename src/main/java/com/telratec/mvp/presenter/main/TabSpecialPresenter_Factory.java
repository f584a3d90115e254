/*
 * Supplies TabSpecialPresenter instances to Dagger through its Factory interface, holding one
 * Provider for each presenter constructor argument. On every get() it pulls a value from each
 * provider and calls the constructor, and nothing is cached, so each call returns a new presenter.
 * create is a static alternative to the constructor that takes the same providers in the same
 * order.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.mvp.contract.main.TabSpecialContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class TabSpecialPresenter_Factory implements Factory<TabSpecialPresenter> {
  private final Provider<TabSpecialContract.Model> modelProvider;

  private final Provider<TabSpecialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabSpecialPresenter_Factory(Provider<TabSpecialContract.Model> modelProvider,
      Provider<TabSpecialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider order here must match the TabSpecialPresenter constructor: model, view, error
   * handler, application, app manager. Whether those arguments are shared between presenters
   * depends only on the providers, not on this factory.
   */
  @Override
  public TabSpecialPresenter get() {
    return new TabSpecialPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and just forwards them.
   */
  public static TabSpecialPresenter_Factory create(
      Provider<TabSpecialContract.Model> modelProvider,
      Provider<TabSpecialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabSpecialPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
