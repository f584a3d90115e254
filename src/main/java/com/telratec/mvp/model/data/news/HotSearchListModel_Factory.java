/*
 * Builds HotSearchListModel instances for dependency injection. It resolves a repository manager,
 * a Gson and an Application from three providers and passes them to the model's constructor in
 * that order.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchListModel_Factory implements Factory<HotSearchListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotSearchListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotSearchListModel get() {
    // Every call asks each provider again and constructs a new model. Any sharing of instances
    // comes from how the providers or the injecting scope are set up, not from this factory.
    return new HotSearchListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HotSearchListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry that does the same as the constructor and takes the providers in the same
    // order.
    return new HotSearchListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
