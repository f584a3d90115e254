/*
 * Builds HangxiaojiaModel instances for the dependency injection framework from three providers,
 * one per constructor argument.
 */
package com.telratec.mvp.model.data.hangxiaojia;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HangxiaojiaModel_Factory implements Factory<HangxiaojiaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HangxiaojiaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HangxiaojiaModel get() {
    // Each call asks every provider again and constructs a new model; no instance is cached here,
    // and arguments follow the model constructor's order.
    return new HangxiaojiaModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HangxiaojiaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Offers the same construction as the constructor through a static method.
    return new HangxiaojiaModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
