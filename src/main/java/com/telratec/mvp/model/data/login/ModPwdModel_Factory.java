/*
 * Builds ModPwdModel instances for Dagger. It keeps one provider per constructor argument and
 * resolves them only on request.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModPwdModel_Factory implements Factory<ModPwdModel> {
  /**
   * Providers rather than values are held, so each build fetches its arguments at that time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ModPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a new ModPwdModel, reading the repository manager, Gson and Application
   * providers in constructor order.
   */
  @Override
  public ModPwdModel get() {
    return new ModPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same three providers.
   */
  public static ModPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ModPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
