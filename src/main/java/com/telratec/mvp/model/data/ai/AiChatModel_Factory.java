/*
 * Dagger factory that builds AiChatModel from three providers: the repository manager, Gson and
 * Application. create() is a static shorthand for the constructor. get() draws one value from each
 * provider and passes them to AiChatModel's injecting constructor.
 */
package com.telratec.mvp.model.data.ai;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AiChatModel instances. Nothing is cached here, so each get() builds a new model
 * from the current provider values.
 */
public final class AiChatModel_Factory implements Factory<AiChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AiChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AiChatModel get() {
    // Argument order must follow AiChatModel's constructor: repository manager, Gson, then
    // Application.
    return new AiChatModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Performs no checks of its own, so a null provider only fails later, when get() calls it.
   */
  public static AiChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AiChatModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
