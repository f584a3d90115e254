/*
 * Supplies GovernDetailModel instances from providers of a repository manager, a Gson and an
 * Application. The three providers are stored at construction. Every get() call reads each
 * provider once and returns a newly constructed model, and the factory caches none of them.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovernDetailModel_Factory implements Factory<GovernDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GovernDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GovernDetailModel get() {
    // A separate model is created on each call, and the provider values are passed in
    // constructor-parameter order.
    return new GovernDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor that stores the three providers without reading them.
   */
  public static GovernDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GovernDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
