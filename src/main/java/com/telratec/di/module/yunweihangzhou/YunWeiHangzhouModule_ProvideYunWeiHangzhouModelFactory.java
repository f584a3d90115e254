/*
 * Dagger factory for YunWeiHangZhouContract.Model: get() takes an instance from the
 * YunWeiHangZhouModel provider, hands it to the module's provideYunWeiHangzhouModel and refuses a
 * null result.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.data.yunweihangzhou.YunWeiHangZhouModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YunWeiHangzhouModule_ProvideYunWeiHangzhouModelFactory implements Factory<YunWeiHangZhouContract.Model> {
  private final YunWeiHangzhouModule module;

  /**
   * Called once per get(), and this factory caches nothing itself.
   */
  private final Provider<YunWeiHangZhouModel> modelProvider;

  public YunWeiHangzhouModule_ProvideYunWeiHangzhouModelFactory(YunWeiHangzhouModule module,
      Provider<YunWeiHangZhouModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public YunWeiHangZhouContract.Model get() {
    // The provider runs first, so any failure building the model is thrown before the null check
    // is reached.
    return Preconditions.checkNotNull(module.provideYunWeiHangzhouModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YunWeiHangzhouModule_ProvideYunWeiHangzhouModelFactory create(
      YunWeiHangzhouModule module, Provider<YunWeiHangZhouModel> modelProvider) {
    return new YunWeiHangzhouModule_ProvideYunWeiHangzhouModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and wraps a caller-supplied model in the same null check as get().
   */
  public static YunWeiHangZhouContract.Model proxyProvideYunWeiHangzhouModel(
      YunWeiHangzhouModule instance, YunWeiHangZhouModel model) {
    return Preconditions.checkNotNull(instance.provideYunWeiHangzhouModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
