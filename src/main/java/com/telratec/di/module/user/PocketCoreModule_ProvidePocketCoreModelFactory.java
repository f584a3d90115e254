/*
 * Produces the PocketCoreContract.Model for Dagger by taking a PocketCoreModel from a provider and
 * passing it through PocketCoreModule.providePocketCoreModel, which returns it unchanged. create
 * and get form the instance path, and proxyProvidePocketCoreModel serves callers that already hold
 * a model.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.PocketCoreContract;
import com.telratec.mvp.model.data.user.PocketCoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PocketCoreModule_ProvidePocketCoreModelFactory
    implements Factory<PocketCoreContract.Model> {
  private final PocketCoreModule module;

  /**
   * Asked for a value on each get call; any reuse of one model comes from this provider, not from
   * the factory.
   */
  private final Provider<PocketCoreModel> modelProvider;

  public PocketCoreModule_ProvidePocketCoreModelFactory(PocketCoreModule module,
      Provider<PocketCoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PocketCoreContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePocketCoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PocketCoreModule_ProvidePocketCoreModelFactory create(PocketCoreModule module,
      Provider<PocketCoreModel> modelProvider) {
    return new PocketCoreModule_ProvidePocketCoreModelFactory(module, modelProvider);
  }

  public static PocketCoreContract.Model proxyProvidePocketCoreModel(PocketCoreModule instance,
      PocketCoreModel model) {
    return Preconditions.checkNotNull(
        instance.providePocketCoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
