/*
 * Serves FocusPolicyDetailContract.Model: get() draws a FocusPolicyDetailModel from modelProvider,
 * hands it to the module, and null-checks what comes back. No caching happens here, so each get()
 * call fetches from the provider again.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.telratec.mvp.model.data.news.FocusPolicyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FocusPolicyDetailModule_ProvideFocusPolicyDetailModelFactory implements Factory<FocusPolicyDetailContract.Model> {
  private final FocusPolicyDetailModule module;

  private final Provider<FocusPolicyDetailModel> modelProvider;

  // Stores the module and the provider without checks; both must be non-null before get() is first
  // called.
  public FocusPolicyDetailModule_ProvideFocusPolicyDetailModelFactory(
      FocusPolicyDetailModule module, Provider<FocusPolicyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FocusPolicyDetailContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of returning
    // null to the caller.
    return Preconditions.checkNotNull(module.provideFocusPolicyDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FocusPolicyDetailModule_ProvideFocusPolicyDetailModelFactory create(
      FocusPolicyDetailModule module, Provider<FocusPolicyDetailModel> modelProvider) {
    return new FocusPolicyDetailModule_ProvideFocusPolicyDetailModelFactory(module, modelProvider);
  }

  // Static alternative that takes a ready FocusPolicyDetailModel and bypasses the provider.
  public static FocusPolicyDetailContract.Model proxyProvideFocusPolicyDetailModel(
      FocusPolicyDetailModule instance, FocusPolicyDetailModel model) {
    return Preconditions.checkNotNull(instance.provideFocusPolicyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
