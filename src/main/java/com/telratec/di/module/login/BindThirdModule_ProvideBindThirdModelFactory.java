/*
 * Wraps BindThirdModule.provideBindThirdModel as a Factory: get pulls a BindThirdModel from the
 * given provider, passes it through the module and throws NullPointerException if the result is
 * null.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.telratec.mvp.model.data.login.BindThirdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindThirdModule_ProvideBindThirdModelFactory implements Factory<BindThirdWithMobileContract.Model> {
  private final BindThirdModule module;

  private final Provider<BindThirdModel> modelProvider;

  public BindThirdModule_ProvideBindThirdModelFactory(BindThirdModule module, Provider<BindThirdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() on every call; any caching comes from a wrapper such as DoubleCheck
   * around this factory.
   */
  @Override
  public BindThirdWithMobileContract.Model get() {
    return Preconditions.checkNotNull(module.provideBindThirdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindThirdModule_ProvideBindThirdModelFactory create(BindThirdModule module, Provider<BindThirdModel> modelProvider) {
    return new BindThirdModule_ProvideBindThirdModelFactory(module, modelProvider);
  }

  /**
   * Same check as get, for a caller that already holds a model and a module and needs no Provider.
   */
  public static BindThirdWithMobileContract.Model proxyProvideBindThirdModel(BindThirdModule instance, BindThirdModel model) {
    return Preconditions.checkNotNull(instance.provideBindThirdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
