/*
 * Dagger Factory for MyOrderHangzhouNumberModel. It keeps providers for an IRepositoryManager, a
 * Gson and an Application, and on each get() it reads one value from each and passes them to the
 * model's three-argument constructor in that order.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderHangzhouNumberModel_Factory implements Factory<MyOrderHangzhouNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyOrderHangzhouNumberModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrderHangzhouNumberModel get() {
    // A separate model is constructed on every call, because this factory stores only the
    // providers and never the model it builds.
    return new MyOrderHangzhouNumberModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyOrderHangzhouNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the public constructor and takes the providers in the same order.
    return new MyOrderHangzhouNumberModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
