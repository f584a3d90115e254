/*
 * Supplies QADetailModel to Dagger from providers of the repository manager, Gson and Application.
 * get resolves all three providers on each call and constructs a fresh model. The static create is
 * a plain wrapper around the constructor, so both ways of obtaining a factory behave identically.
 */
package com.telratec.mvp.model.data.qa;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QADetailModel_Factory implements Factory<QADetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QADetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in constructor parameter order, so if one throws, construction stops before
   * the later ones are asked.
   */
  @Override
  public QADetailModel get() {
    return new QADetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static QADetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QADetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
