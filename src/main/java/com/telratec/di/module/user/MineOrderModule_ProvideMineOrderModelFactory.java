/*
 * Supplies the order contract model to a Dagger component. A concrete model is taken from
 * modelProvider, passed through the module's provide method, and checked for null. create builds
 * the factory for component wiring. proxyProvideMineOrderModel runs the same step on a model the
 * caller already has.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MineOrderContract;
import com.telratec.mvp.model.data.user.MineOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineOrderModule_ProvideMineOrderModelFactory implements Factory<MineOrderContract.Model> {
  private final MineOrderModule module;

  private final Provider<MineOrderModel> modelProvider;

  public MineOrderModule_ProvideMineOrderModelFactory(
      MineOrderModule module, Provider<MineOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineOrderContract.Model get() {
    // The provider is asked on each call, so instance reuse follows its scoping. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineOrderModule_ProvideMineOrderModelFactory create(
      MineOrderModule module, Provider<MineOrderModel> modelProvider) {
    return new MineOrderModule_ProvideMineOrderModelFactory(module, modelProvider);
  }

  public static MineOrderContract.Model proxyProvideMineOrderModel(
      MineOrderModule instance, MineOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideMineOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
