/*
 * Builds GlobalCfgModel objects from three stored providers: a repository manager, a Gson and an
 * Application. The constructor only keeps the providers. Each get() call reads every provider once
 * and constructs a new GlobalCfgModel, with no caching between calls.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalCfgModel_Factory implements Factory<GlobalCfgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GlobalCfgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GlobalCfgModel get() {
    // The arguments are read in the order repository manager, Gson, Application, which matches the
    // constructor's parameters.
    return new GlobalCfgModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; the providers are not invoked here.
   */
  public static GlobalCfgModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GlobalCfgModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
