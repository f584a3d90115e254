/*
 * Builds HpServiceModel instances for Dagger from three stored providers, one for each constructor
 * argument.
 */
package com.telratec.mvp.model.data.hpservice;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HpServiceModel_Factory implements Factory<HpServiceModel> {
  /**
   * Keeping providers rather than values defers every lookup until a model is actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HpServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a new HpServiceModel, drawing the repository manager, Gson and Application
   * from their providers in constructor order.
   */
  @Override
  public HpServiceModel get() {
    return new HpServiceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, accepting the same three providers.
   */
  public static HpServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HpServiceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
