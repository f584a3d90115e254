/*
 * Dagger Factory for PocketCoreModel. It keeps the repository manager, Gson and Application
 * providers it is given, and asks them for values only when get runs. Instances come from the
 * static create method or from the constructor.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PocketCoreModel_Factory implements Factory<PocketCoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PocketCoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh PocketCoreModel on each call, taking one value from each provider in
   * constructor order: repository manager, Gson, Application.
   */
  @Override
  public PocketCoreModel get() {
    return new PocketCoreModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Plain wrapper around the constructor. It adds no caching, so two calls with the same providers
   * give two separate factories.
   */
  public static PocketCoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PocketCoreModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
