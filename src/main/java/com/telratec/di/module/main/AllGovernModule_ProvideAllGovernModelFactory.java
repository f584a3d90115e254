/*
 * Exposes AllGovernModule.provideAllGovernModel as a Factory that takes an AllGovernModel from
 * modelProvider and throws NullPointerException if the module returns null.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.news.AllGovernContract;
import com.telratec.mvp.model.data.main.AllGovernModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllGovernModule_ProvideAllGovernModelFactory implements Factory<AllGovernContract.Model> {
  private final AllGovernModule module;

  private final Provider<AllGovernModel> modelProvider;

  public AllGovernModule_ProvideAllGovernModelFactory(AllGovernModule module,
      Provider<AllGovernModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Queries modelProvider anew on each call; one shared model per component needs a caching
   * wrapper such as DoubleCheck around this factory.
   */
  @Override
  public AllGovernContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAllGovernModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllGovernModule_ProvideAllGovernModelFactory create(AllGovernModule module,
      Provider<AllGovernModel> modelProvider) {
    return new AllGovernModule_ProvideAllGovernModelFactory(module, modelProvider);
  }

  /**
   * Same provision without a Provider, for a caller that already holds the module and the model. A
   * null for either ends in NullPointerException.
   */
  public static AllGovernContract.Model proxyProvideAllGovernModel(AllGovernModule instance,
      AllGovernModel model) {
    return Preconditions.checkNotNull(
        instance.provideAllGovernModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
