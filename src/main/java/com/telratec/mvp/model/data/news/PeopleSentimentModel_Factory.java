/*
 * Produces PeopleSentimentModel instances for injection. It resolves a repository manager, a Gson
 * and an Application from providers and passes them in that order to the model's three-argument
 * constructor.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleSentimentModel_Factory implements Factory<PeopleSentimentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PeopleSentimentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PeopleSentimentModel get() {
    // Each call gets fresh values from all three providers and builds a new model. Whether those
    // values are shared across calls is decided by the providers, not here.
    return new PeopleSentimentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PeopleSentimentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creation path identical to the constructor, keeping the provider order.
    return new PeopleSentimentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
