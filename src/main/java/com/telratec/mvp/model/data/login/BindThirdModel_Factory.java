/*
 * Builds BindThirdModel instances for Dagger from three providers, one for each constructor
 * argument, resolved only on demand.
 */
package com.telratec.mvp.model.data.login;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindThirdModel_Factory implements Factory<BindThirdModel> {
  /**
   * Storing providers defers resolution of every argument until get is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindThirdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a new BindThirdModel, calling get on the repository manager, Gson and
   * Application providers in constructor order.
   */
  @Override
  public BindThirdModel get() {
    return new BindThirdModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same three providers.
   */
  public static BindThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindThirdModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
