/*
 * Turns GoverModule.provideGoverModel into a Factory: get draws a GoverModel from modelProvider,
 * routes it through the module and rejects a null result with NullPointerException.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.news.GoverContract;
import com.telratec.mvp.model.data.main.GoverModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoverModule_ProvideGoverModelFactory implements Factory<GoverContract.Model> {
  private final GoverModule module;

  private final Provider<GoverModel> modelProvider;

  public GoverModule_ProvideGoverModelFactory(GoverModule module,
      Provider<GoverModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching here; every call asks modelProvider again.
   */
  @Override
  public GoverContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGoverModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoverModule_ProvideGoverModelFactory create(GoverModule module,
      Provider<GoverModel> modelProvider) {
    return new GoverModule_ProvideGoverModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already has the module and a GoverModel skip the Provider. A null model
   * comes straight back from the module and fails the null check.
   */
  public static GoverContract.Model proxyProvideGoverModel(GoverModule instance,
      GoverModel model) {
    return Preconditions.checkNotNull(
        instance.provideGoverModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
