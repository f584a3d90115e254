/*
 * Dagger Factory for UserVideoListModel built from providers for the repository manager, Gson and
 * Application. It stores them at construction and queries them only in get, so the dependencies
 * are resolved per requested instance and not when the factory is created.
 */
package com.telratec.mvp.model.data.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVideoListModel_Factory implements Factory<UserVideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserVideoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new UserVideoListModel on each call, passing the provider values as repository
   * manager, Gson, Application.
   */
  @Override
  public UserVideoListModel get() {
    return new UserVideoListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static UserVideoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserVideoListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
