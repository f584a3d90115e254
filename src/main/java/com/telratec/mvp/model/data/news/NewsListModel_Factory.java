/*
 * Supplies NewsListModel instances for injection. It reads a repository manager, a Gson and an
 * Application from three providers and hands them to the model constructor in that order.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListModel_Factory implements Factory<NewsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsListModel get() {
    // Constructs a separate model on every call, asking each provider again. Instance sharing, if
    // any, comes from provider or scope configuration.
    return new NewsListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static factory method equivalent to calling the constructor with the same providers in the
    // same order.
    return new NewsListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
