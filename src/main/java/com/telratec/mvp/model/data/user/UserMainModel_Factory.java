/*
 * Dagger Factory for UserMainModel that holds providers for the repository manager, Gson and
 * Application. The providers are stored unchanged and called only from get, so no dependency is
 * resolved before an instance is actually requested.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMainModel_Factory implements Factory<UserMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new UserMainModel on each call, drawing one value from each provider in constructor
   * order: repository manager, Gson, Application.
   */
  @Override
  public UserMainModel get() {
    return new UserMainModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that simply forwards the three providers to the constructor, with no
   * caching between calls.
   */
  public static UserMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserMainModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
