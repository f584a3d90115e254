/*
 * Adapts FindPwdModule.provideFindPwdModel to a Factory that takes its FindPwdModel from a
 * Provider and refuses a null result with NullPointerException.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.FindPwdContract;
import com.telratec.mvp.model.data.login.FindPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPwdModule_ProvideFindPwdModelFactory implements Factory<FindPwdContract.Model> {
  private final FindPwdModule module;

  private final Provider<FindPwdModel> modelProvider;

  public FindPwdModule_ProvideFindPwdModelFactory(FindPwdModule module, Provider<FindPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider for a model on each call, so two calls may pass different FindPwdModel
   * objects unless the provider caches.
   */
  @Override
  public FindPwdContract.Model get() {
    return Preconditions.checkNotNull(module.provideFindPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindPwdModule_ProvideFindPwdModelFactory create(FindPwdModule module, Provider<FindPwdModel> modelProvider) {
    return new FindPwdModule_ProvideFindPwdModelFactory(module, modelProvider);
  }

  /**
   * Skips the Provider: the caller passes the model directly, and a null module throws
   * NullPointerException at the call.
   */
  public static FindPwdContract.Model proxyProvideFindPwdModel(FindPwdModule instance, FindPwdModel model) {
    return Preconditions.checkNotNull(instance.provideFindPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
