/*
 * Dagger factory for CommentListModel. It stores three providers, and every get() draws a
 * repository manager, Gson and Application from them to construct a new model, with nothing cached
 * between calls.
 */
package com.telratec.mvp.model.data.comment;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListModel_Factory implements Factory<CommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentListModel get() {
    // Each call returns a distinct CommentListModel; reuse across calls can only come from
    // whatever wraps this factory.
    return new CommentListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor; the providers are stored without any validation.
   */
  public static CommentListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommentListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
