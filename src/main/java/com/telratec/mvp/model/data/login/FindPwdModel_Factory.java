/*
 * Builds FindPwdModel instances for Dagger. It holds one provider per constructor argument and
 * asks each for a value when a model is built.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPwdModel_Factory implements Factory<FindPwdModel> {
  /**
   * Providers are kept in place of values so that lookups happen at build time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FindPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a new FindPwdModel, reading the repository manager, Gson and Application
   * providers in constructor order.
   */
  @Override
  public FindPwdModel get() {
    return new FindPwdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static FindPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FindPwdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
