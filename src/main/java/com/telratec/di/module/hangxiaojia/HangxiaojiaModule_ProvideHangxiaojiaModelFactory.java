/*
 * Produces HangxiaojiaContract.Model on demand. get() first asks the HangxiaojiaModel provider for
 * an instance, then passes it to the module's provide method and rejects a null result. The static
 * proxy method performs the same call and check for a caller that already holds a model and a
 * module.
 */
package com.telratec.di.module.hangxiaojia;

import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.telratec.mvp.model.data.hangxiaojia.HangxiaojiaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HangxiaojiaModule_ProvideHangxiaojiaModelFactory implements Factory<HangxiaojiaContract.Model> {
  private final HangxiaojiaModule module;

  /**
   * Queried again on every get(), because this class caches nothing; whether the model is shared
   * or new depends on the provider.
   */
  private final Provider<HangxiaojiaModel> modelProvider;

  public HangxiaojiaModule_ProvideHangxiaojiaModelFactory(
      HangxiaojiaModule module, Provider<HangxiaojiaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HangxiaojiaContract.Model get() {
    // A null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideHangxiaojiaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. Neither argument is checked, so a null module or provider only fails
   * later, inside get().
   */
  public static HangxiaojiaModule_ProvideHangxiaojiaModelFactory create(
      HangxiaojiaModule module, Provider<HangxiaojiaModel> modelProvider) {
    return new HangxiaojiaModule_ProvideHangxiaojiaModelFactory(module, modelProvider);
  }

  /** Proxies {@link HangxiaojiaModule#provideHangxiaojiaModel(HangxiaojiaModel)} */
  public static HangxiaojiaContract.Model proxyProvideHangxiaojiaModel(
      HangxiaojiaModule instance, HangxiaojiaModel model) {
    return Preconditions.checkNotNull(
        instance.provideHangxiaojiaModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
