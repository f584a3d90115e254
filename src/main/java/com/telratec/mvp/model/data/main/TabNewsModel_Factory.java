/*
 * Builds TabNewsModel for Dagger. It keeps three providers and, in get(), reads each one and hands
 * the values to a new TabNewsModel.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class TabNewsModel_Factory implements Factory<TabNewsModel> {
  /**
   * Kept unresolved until get(), which asks this provider for its value on each call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabNewsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  

    this.repositoryManagerProvider = repositoryManagerProvider;

    this.gsonProvider = gsonProvider;

    this.applicationProvider = applicationProvider;

  }

  @Override 
  public TabNewsModel get() {  
  // A new model is built per call; this factory keeps no instance between calls.
  return new TabNewsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());

  }

  /**
   * Static form of the constructor, taking the same three providers in order.
   */
  public static TabNewsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  

    return new TabNewsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);

  }
}
