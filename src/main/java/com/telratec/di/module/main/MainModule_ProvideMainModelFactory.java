/*
 * Wraps MainModule.provideMainModel as a Factory that takes a MainModel from modelProvider and
 * throws NullPointerException if the module yields null.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.MainContract;
import com.telratec.mvp.model.data.main.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() each time, so caching depends on that provider or on a wrapper
   * around this factory.
   */
  @Override
  public MainContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * Provision without a Provider, for callers already holding a MainModel; null for either
   * argument ends in NullPointerException.
   */
  public static MainContract.Model proxyProvideMainModel(MainModule instance,
      MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
