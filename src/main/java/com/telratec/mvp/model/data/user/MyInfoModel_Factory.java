/*
 * Dagger Factory that builds MyInfoModel from three stored providers: repository manager, Gson and
 * Application. The constructor only keeps the providers, and they are queried inside get, so the
 * dependencies are resolved when an instance is requested rather than when the factory is made.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoModel_Factory implements Factory<MyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new MyInfoModel, passing the three provider results in the order its
   * constructor takes them: repository manager, Gson, then Application.
   */
  @Override
  public MyInfoModel get() {
    return new MyInfoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyInfoModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
