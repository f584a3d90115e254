/*
 * Creates ActionFragmentPresenter instances for Dagger by implementing its Factory interface over
 * five stored Providers. Each get() draws one value from every provider and passes them to the
 * presenter constructor, so each call yields a fresh presenter. create is a static shortcut to the
 * constructor with identical parameters.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ActionFragmentPresenter_Factory implements Factory<ActionFragmentPresenter> {
  private final Provider<ActionFragmentContract.Model> modelProvider;

  private final Provider<ActionFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public ActionFragmentPresenter_Factory(Provider<ActionFragmentContract.Model> modelProvider,
      Provider<ActionFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider order must stay in step with the ActionFragmentPresenter constructor: model, view,
   * error handler, application, app manager. Reordering either side would feed the wrong argument
   * or fail to compile.
   */
  @Override
  public ActionFragmentPresenter get() {
    return new ActionFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Forwards the five providers unchanged to the constructor.
   */
  public static ActionFragmentPresenter_Factory create(
      Provider<ActionFragmentContract.Model> modelProvider,
      Provider<ActionFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new ActionFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
