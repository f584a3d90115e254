/*
 * Creates FocusPolicyDetailModel instances for injection from three stored providers: a repository
 * manager, a Gson and an Application. Each get() call asks every provider for a value in
 * constructor order and returns a newly built model, so the factory itself shares no instance
 * between calls.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusPolicyDetailModel_Factory implements Factory<FocusPolicyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FocusPolicyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FocusPolicyDetailModel get() {
    // The providers are read here rather than in the constructor, so every model is built from the
    // values they supply at this moment.
    return new FocusPolicyDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand that forwards to the constructor and leaves the providers unread.
   */
  public static FocusPolicyDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FocusPolicyDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
