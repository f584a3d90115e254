/*
 * Creates PhotoDetailModel instances for injection. It resolves a repository manager, a Gson and
 * an Application from providers and passes them to the constructor in that order.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailModel_Factory implements Factory<PhotoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhotoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoDetailModel get() {
    // A fresh model is constructed on every call, and each provider is queried again. Any instance
    // reuse depends on the providers or the surrounding scope.
    return new PhotoDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PhotoDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper that does the same as the constructor with the providers in the same order.
    return new PhotoDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
