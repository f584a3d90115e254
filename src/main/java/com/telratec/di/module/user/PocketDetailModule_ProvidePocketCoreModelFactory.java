/*
 * Produces the PocketDetailContract.Model for Dagger by taking a PocketDetailModel from a provider
 * and passing it through PocketDetailModule.providePocketCoreModel, which returns it unchanged.
 * create and get form the instance path, and proxyProvidePocketCoreModel serves callers that
 * already hold a model.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.PocketDetailContract;
import com.telratec.mvp.model.data.user.PocketDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PocketDetailModule_ProvidePocketCoreModelFactory implements Factory<PocketDetailContract.Model> {
  private final PocketDetailModule module;

  /**
   * Called once per get, so how often a new PocketDetailModel is built is up to this provider.
   */
  private final Provider<PocketDetailModel> modelProvider;

  public PocketDetailModule_ProvidePocketCoreModelFactory(PocketDetailModule module, Provider<PocketDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PocketDetailContract.Model get() {
    return Preconditions.checkNotNull(module.providePocketCoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PocketDetailModule_ProvidePocketCoreModelFactory create(PocketDetailModule module, Provider<PocketDetailModel> modelProvider) {
    return new PocketDetailModule_ProvidePocketCoreModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider, since the caller supplies the model directly; the same null check applies.
   */
  public static PocketDetailContract.Model proxyProvidePocketCoreModel(PocketDetailModule instance, PocketDetailModel model) {
    return Preconditions.checkNotNull(instance.providePocketCoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
