/*
 * Dagger Factory for HangzhouAppListModel. It stores the providers for the repository manager,
 * Gson and Application, and get() combines one value from each into a new model.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HangzhouAppListModel_Factory implements Factory<HangzhouAppListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HangzhouAppListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HangzhouAppListModel get() {
    // Each call constructs a separate model; the provider values are read again every time rather
    // than captured once at factory creation.
    return new HangzhouAppListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HangzhouAppListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same result as the public constructor, taking the providers in the same order.
    return new HangzhouAppListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
