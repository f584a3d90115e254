/*
 * Builds EnterNameModel instances from providers of a repository manager, a Gson and an
 * Application. The providers are only stored when the factory is constructed. Every get() reads
 * each provider once and constructs a new model from the three values.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterNameModel_Factory implements Factory<EnterNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EnterNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnterNameModel get() {
    // Each call yields a distinct EnterNameModel, because the factory keeps no instance between
    // calls.
    return new EnterNameModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static alternative to the constructor that stores the providers without calling them.
   */
  public static EnterNameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EnterNameModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
