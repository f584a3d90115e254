/*
 * Builds AllGovernModel for Dagger. It holds one provider for each constructor dependency and, on
 * each get(), reads all three and passes them to a new model. The providers are kept unresolved
 * until then.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class AllGovernModel_Factory implements Factory<AllGovernModel> {
  /**
   * Only stored here; its value is fetched each time get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllGovernModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  

    this.repositoryManagerProvider = repositoryManagerProvider;

    this.gsonProvider = gsonProvider;

    this.applicationProvider = applicationProvider;

  }

  @Override 
  public AllGovernModel get() {  
  // A new model is built on every call, so this method keeps no single instance of its own.
  return new AllGovernModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());

  }

  /**
   * Static alternative to the constructor, taking the same three providers in the same order.
   */
  public static AllGovernModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  

    return new AllGovernModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);

  }
}
