/*
 * Produces DetailBarModel objects from stored providers of a repository manager, a Gson and an
 * Application. The constructor only keeps the providers. Every get() call pulls one value from
 * each provider and builds a fresh model from them.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailBarModel_Factory implements Factory<DetailBarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DetailBarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailBarModel get() {
    // A new model is constructed on each call; the factory keeps no reference to earlier results.
    return new DetailBarModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor that wraps the same three providers without reading them.
   */
  public static DetailBarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DetailBarModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
