/*
 * Builds SearchPointRetModel instances for Dagger. It keeps one provider per constructor argument
 * and resolves them only when a model is requested.
 */
package com.telratec.mvp.model.data.hpservice;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPointRetModel_Factory implements Factory<SearchPointRetModel> {
  /**
   * Providers, not values, are stored so each build asks for its arguments at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchPointRetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new SearchPointRetModel, reading the repository manager, Gson and
   * Application providers in constructor order.
   */
  @Override
  public SearchPointRetModel get() {
    return new SearchPointRetModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static SearchPointRetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchPointRetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
