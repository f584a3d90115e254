/*
 * Supplies the lottery records contract model to a Dagger component. get obtains a concrete model
 * from modelProvider, routes it through the module's provide method, and rejects a null result.
 * create is the static builder used by component wiring. proxyProvideLotteryRecordsModel runs the
 * same module step on a model the caller provides.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.telratec.mvp.model.data.user.LotteryRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LotteryRecordsModule_ProvideLotteryRecordsModelFactory
    implements Factory<LotteryRecordsContract.Model> {
  private final LotteryRecordsModule module;

  private final Provider<LotteryRecordsModel> modelProvider;

  public LotteryRecordsModule_ProvideLotteryRecordsModelFactory(
      LotteryRecordsModule module, Provider<LotteryRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LotteryRecordsContract.Model get() {
    // Each call asks modelProvider again, leaving reuse of the model to that provider. A null
    // result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLotteryRecordsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LotteryRecordsModule_ProvideLotteryRecordsModelFactory create(
      LotteryRecordsModule module, Provider<LotteryRecordsModel> modelProvider) {
    return new LotteryRecordsModule_ProvideLotteryRecordsModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and uses the given model directly, with the same null check as get.
   */
  public static LotteryRecordsContract.Model proxyProvideLotteryRecordsModel(
      LotteryRecordsModule instance, LotteryRecordsModel model) {
    return Preconditions.checkNotNull(
        instance.provideLotteryRecordsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
