/*
 * Supplies PhotoDetailPresenter instances through Dagger's Factory interface. It holds one
 * Provider for each constructor argument. Each get() call asks every provider for a value, in
 * constructor order, and passes them to a new presenter. Nothing is cached here, so every call
 * yields a new presenter object.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhotoDetailPresenter_Factory implements Factory<PhotoDetailPresenter> {
  private final Provider<PhotoDetailContract.Model> modelProvider;

  private final Provider<PhotoDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public PhotoDetailPresenter_Factory(
      Provider<PhotoDetailContract.Model> modelProvider,
      Provider<PhotoDetailContract.View> rootViewProvider,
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
  public PhotoDetailPresenter get() {
    return new PhotoDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no argument checks; a null provider fails only when
   * get() dereferences it.
   */
  public static PhotoDetailPresenter_Factory create(
      Provider<PhotoDetailContract.Model> modelProvider,
      Provider<PhotoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotoDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
