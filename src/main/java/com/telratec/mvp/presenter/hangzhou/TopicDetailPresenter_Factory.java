/*
 * Builds TopicDetailPresenter instances for dependency injection. It keeps one Provider for each
 * constructor argument; each get() pulls a fresh value from every provider and passes them in
 * constructor order. The static create() does the same as the constructor.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.dravator.xinhuasdk.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final Provider<HangzhouTopicDetailContract.Model> modelProvider;

  private final Provider<HangzhouTopicDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them. Dependencies are fetched lazily, once per get().
   */
  public TopicDetailPresenter_Factory(
      Provider<HangzhouTopicDetailContract.Model> modelProvider,
      Provider<HangzhouTopicDetailContract.View> rootViewProvider,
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
  public TopicDetailPresenter get() {
    // Constructs a new presenter on every call. The argument order must match the presenter
    // constructor: model, view, error handler, application, app manager.
    return new TopicDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static TopicDetailPresenter_Factory create(
      Provider<HangzhouTopicDetailContract.Model> modelProvider,
      Provider<HangzhouTopicDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new TopicDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, appManagerProvider);
  }
}
