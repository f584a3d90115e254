/*
 * Dagger Factory that builds TopicDetailModel. It holds three providers in final fields, and each
 * get() reads one value from each and passes them in the constructor's order of repository
 * manager, Gson, Application.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailModel_Factory implements Factory<TopicDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TopicDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicDetailModel get() {
    // Builds a new TopicDetailModel on every call; this class keeps no instance between calls.
    return new TopicDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TopicDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut with the same effect as the constructor.
    return new TopicDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
