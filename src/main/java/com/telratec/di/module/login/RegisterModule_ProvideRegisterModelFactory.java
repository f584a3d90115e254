/*
 * Wraps RegisterModule.provideRegisterModel as a Factory: get draws a RegisterModel from
 * modelProvider, passes it through the module and turns a null result into NullPointerException.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.RegisterContract;
import com.telratec.mvp.model.data.login.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() every time, so the same object comes back only if that provider
   * caches.
   */
  @Override
  public RegisterContract.Model get() {
    return Preconditions.checkNotNull(module.provideRegisterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterModelFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /**
   * Static route for a caller that already has both the module and the model and needs neither a
   * factory nor a Provider.
   */
  public static RegisterContract.Model proxyProvideRegisterModel(RegisterModule instance, RegisterModel model) {
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
