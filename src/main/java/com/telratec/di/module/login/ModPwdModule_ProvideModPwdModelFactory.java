/*
 * Turns ModPwdModule.provideModPwdModel into a Factory that draws a ModPwdModel from modelProvider
 * and rejects a null result with NullPointerException.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.ModPwdContract;
import com.telratec.mvp.model.data.login.ModPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModPwdModule_ProvideModPwdModelFactory implements Factory<ModPwdContract.Model> {
  private final ModPwdModule module;

  private final Provider<ModPwdModel> modelProvider;

  public ModPwdModule_ProvideModPwdModelFactory(ModPwdModule module, Provider<ModPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Fetches a fresh model from modelProvider on each call; wrapping the factory in DoubleCheck is
   * what makes the result a single object.
   */
  @Override
  public ModPwdContract.Model get() {
    return Preconditions.checkNotNull(module.provideModPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModPwdModule_ProvideModPwdModelFactory create(ModPwdModule module, Provider<ModPwdModel> modelProvider) {
    return new ModPwdModule_ProvideModPwdModelFactory(module, modelProvider);
  }

  /**
   * Runs the provision without a Provider; passing null for either argument ends in
   * NullPointerException.
   */
  public static ModPwdContract.Model proxyProvideModPwdModel(ModPwdModule instance, ModPwdModel model) {
    return Preconditions.checkNotNull(instance.provideModPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
