/*
 * Dagger Factory that produces SubmitContentModel instances. It keeps three providers, for the
 * repository manager, Gson and Application, and asks them for values only inside get. Because
 * resolution is deferred to that point, building the factory itself triggers no dependency
 * creation.
 */
package com.telratec.mvp.model.data.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitContentModel_Factory implements Factory<SubmitContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubmitContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a newly constructed SubmitContentModel, built with the provider results in
   * the order repository manager, Gson, Application.
   */
  @Override
  public SubmitContentModel get() {
    return new SubmitContentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SubmitContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubmitContentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
