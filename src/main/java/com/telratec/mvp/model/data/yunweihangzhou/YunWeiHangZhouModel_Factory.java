/*
 * Dagger Factory that builds YunWeiHangZhouModel from three held providers for the repository
 * manager, Gson and Application. Nothing is resolved when the factory is constructed. The
 * providers are queried only in get, once per instance produced.
 */
package com.telratec.mvp.model.data.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YunWeiHangZhouModel_Factory implements Factory<YunWeiHangZhouModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public YunWeiHangZhouModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructs a new YunWeiHangZhouModel on each call, passing the provider results in constructor
   * order: repository manager, Gson, Application.
   */
  @Override
  public YunWeiHangZhouModel get() {
    return new YunWeiHangZhouModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Forwards the providers straight to the constructor. Nothing is cached, so repeated calls yield
   * distinct factory objects.
   */
  public static YunWeiHangZhouModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new YunWeiHangZhouModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
