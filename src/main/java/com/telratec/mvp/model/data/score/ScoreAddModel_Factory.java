/*
 * Dagger factory for ScoreAddModel that keeps three providers: repository manager, Gson and
 * Application. The static create method and the public constructor are equivalent. get asks each
 * provider for a value every time it runs and passes the three values to a freshly constructed
 * model.
 */
package com.telratec.mvp.model.data.score;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreAddModel_Factory implements Factory<ScoreAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is memoised here, so callers that need a single shared model must rely on scoping
   * applied around this factory.
   */
  @Override
  public ScoreAddModel get() {
    return new ScoreAddModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ScoreAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreAddModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
