/*
 * Builds ActionDetailModel instances from three providers: a repository manager, a Gson and an
 * Application. Each get() call asks every provider for a value and constructs a new model with
 * those values. The factory caches nothing itself.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDetailModel_Factory implements Factory<ActionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActionDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActionDetailModel get() {
    // The providers are read only here, in constructor-argument order, so each new model gets
    // whatever the providers return at that moment.
    return new ActionDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static shorthand for the constructor; it stores the three providers without calling any of
   * them.
   */
  public static ActionDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActionDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
