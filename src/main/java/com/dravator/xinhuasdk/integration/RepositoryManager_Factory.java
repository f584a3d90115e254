/*
 * Dagger factory that builds RepositoryManager from a Retrofit provider. The provider is wrapped
 * so that Retrofit is requested only when first used and at most once per manager.
 */
package com.dravator.xinhuasdk.integration;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RepositoryManager. Each get() returns a new manager; the component keeps one.
 */
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryManager get() {
    // DoubleCheck.lazy keeps the provider's first result, so each manager reuses one Retrofit even
    // if the provider would give new ones.
    return new RepositoryManager(DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryManager_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryManager_Factory(retrofitProvider);
  }
}
