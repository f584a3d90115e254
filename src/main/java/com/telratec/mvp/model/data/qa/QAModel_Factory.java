/*
 * Creates QAModel objects for Dagger, holding providers of the repository manager, Gson and
 * Application. Each get pulls one value from each provider and passes them to the QAModel
 * constructor, so two calls yield two distinct models. create exists only to build the factory
 * through a static call.
 */
package com.telratec.mvp.model.data.qa;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAModel_Factory implements Factory<QAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Whether the injected Gson or Application are shared between models depends on how those
   * providers are scoped, not on this method.
   */
  @Override
  public QAModel get() {
    return new QAModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static QAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QAModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
