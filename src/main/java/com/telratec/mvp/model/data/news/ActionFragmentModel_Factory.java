/*
 * Creates ActionFragmentModel objects from a repository manager provider, a Gson provider and an
 * Application provider. The providers are only stored at construction, and each get() call reads
 * all three and returns a new instance, with nothing cached between calls.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionFragmentModel_Factory implements Factory<ActionFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActionFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActionFragmentModel get() {
    // The order of the provider reads matches the constructor parameters: repository manager, then
    // Gson, then Application.
    return new ActionFragmentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are not invoked until get() is called.
   */
  public static ActionFragmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActionFragmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
