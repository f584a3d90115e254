/*
 * Dagger Factory that builds HangzhouAppDetailModel. The three providers are kept in final fields,
 * and each get() pulls one value from each provider and passes them to the model's constructor.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HangzhouAppDetailModel_Factory implements Factory<HangzhouAppDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HangzhouAppDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HangzhouAppDetailModel get() {
    // A new model is built on every call, since nothing in this class caches the instance; the
    // argument order must match the constructor's order of repository manager, Gson, Application.
    return new HangzhouAppDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that gives the same result as calling the constructor with these three
   * providers.
   */
  public static HangzhouAppDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HangzhouAppDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
