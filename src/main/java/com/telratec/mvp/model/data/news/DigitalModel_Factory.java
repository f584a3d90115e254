/*
 * Creates DigitalModel objects from three stored providers: a repository manager, a Gson and an
 * Application. Each get() call reads all three providers and passes the values to a new
 * DigitalModel, with no caching between calls.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalModel_Factory implements Factory<DigitalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DigitalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DigitalModel get() {
    // The provider reads follow the constructor order: repository manager, Gson, then Application.
    return new DigitalModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor; none of the providers is called until get().
   */
  public static DigitalModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DigitalModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
