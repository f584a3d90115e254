/*
 * Builds SpecialDetailModel instances for Dagger from three providers kept in final fields. The
 * constructor and the static create method produce identical factories, and each call to get asks
 * every provider for a value and hands the three results, in constructor order, to a brand-new
 * model, so this class caches nothing.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialDetailModel_Factory implements Factory<SpecialDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is returned on every call; any sharing across calls has to come from the providers
   * themselves or from scoping applied outside this class.
   */
  @Override
  public SpecialDetailModel get() {
    return new SpecialDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SpecialDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SpecialDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
