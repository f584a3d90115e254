/*
 * Produces HangzhouContract.Model. get() takes a HangzhouModel from the provider, passes it to the
 * module's provideGoverDataModel and refuses a null result. The static proxy performs the same
 * call and check for a caller that already has a model.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HangzhouListModule_ProvideGoverDataModelFactory implements Factory<HangzhouContract.Model> {
  private final HangzhouListModule module;

  /**
   * Consulted on each get(), because this factory keeps no cached instance.
   */
  private final Provider<HangzhouModel> modelProvider;

  public HangzhouListModule_ProvideGoverDataModelFactory(
      HangzhouListModule module, Provider<HangzhouModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HangzhouContract.Model get() {
    // A null result raises NullPointerException carrying this message rather than being returned
    // to the caller.
    return Preconditions.checkNotNull(
        module.provideGoverDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a null module or provider fails only when get() runs.
   */
  public static HangzhouListModule_ProvideGoverDataModelFactory create(
      HangzhouListModule module, Provider<HangzhouModel> modelProvider) {
    return new HangzhouListModule_ProvideGoverDataModelFactory(module, modelProvider);
  }

  /** Proxies {@link HangzhouListModule#provideGoverDataModel(HangzhouModel)} */
  public static HangzhouContract.Model proxyProvideGoverDataModel(
      HangzhouListModule instance, HangzhouModel model) {
    return Preconditions.checkNotNull(
        instance.provideGoverDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
