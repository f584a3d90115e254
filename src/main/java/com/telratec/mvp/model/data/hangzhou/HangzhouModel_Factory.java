/*
 * Dagger Factory that creates HangzhouModel. The three providers are held in final fields, and
 * each get() reads them in the constructor's order to build a new model.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HangzhouModel_Factory implements Factory<HangzhouModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HangzhouModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HangzhouModel get() {
    // A fresh HangzhouModel is made on every call, with no caching in this factory.
    return new HangzhouModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HangzhouModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point equivalent to calling the constructor with the same three providers.
    return new HangzhouModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
