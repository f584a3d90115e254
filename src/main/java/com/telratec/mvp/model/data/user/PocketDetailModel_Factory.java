/*
 * Dagger Factory that makes PocketDetailModel instances from three stored providers for the
 * repository manager, Gson and Application. The providers are not queried at construction. They
 * are read only inside get, so each instance receives whatever the providers hand out at that
 * moment.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PocketDetailModel_Factory implements Factory<PocketDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PocketDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructs a new PocketDetailModel every time, passing the provider results in the order
   * repository manager, Gson, Application.
   */
  @Override
  public PocketDetailModel get() {
    return new PocketDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PocketDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PocketDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
