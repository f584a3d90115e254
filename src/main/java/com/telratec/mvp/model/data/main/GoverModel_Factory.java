/*
 * Builds GoverModel for Dagger. It keeps a provider for the repository manager, Gson and
 * Application, and in get() pulls one value from each to call the GoverModel constructor.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class GoverModel_Factory implements Factory<GoverModel> {
  /**
   * Providers stay unresolved here; get() asks each one for a value at call time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoverModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  

    this.repositoryManagerProvider = repositoryManagerProvider;

    this.gsonProvider = gsonProvider;

    this.applicationProvider = applicationProvider;

  }

  @Override 
  public GoverModel get() {  
  // Returns a fresh instance on every call; this factory caches nothing.
  return new GoverModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());

  }

  /**
   * Equivalent to calling the constructor with the same three providers in order.
   */
  public static GoverModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  

    return new GoverModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);

  }
}
