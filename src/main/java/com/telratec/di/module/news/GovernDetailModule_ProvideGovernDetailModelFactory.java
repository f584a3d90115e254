/*
 * Supplies GovernDetailContract.Model by taking a GovernDetailModel from modelProvider and passing
 * it through the module's provide method. Each get() call repeats this, since the factory keeps no
 * instance, and a null result raises NullPointerException.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.GovernDetailContract;
import com.telratec.mvp.model.data.news.GovernDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GovernDetailModule_ProvideGovernDetailModelFactory implements Factory<GovernDetailContract.Model> {
  private final GovernDetailModule module;

  // Asked once per get(); whether that yields a fresh or shared model is up to the provider
  // itself.
  private final Provider<GovernDetailModel> modelProvider;

  public GovernDetailModule_ProvideGovernDetailModelFactory(GovernDetailModule module,
      Provider<GovernDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GovernDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideGovernDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GovernDetailModule_ProvideGovernDetailModelFactory create(
      GovernDetailModule module, Provider<GovernDetailModel> modelProvider) {
    return new GovernDetailModule_ProvideGovernDetailModelFactory(module, modelProvider);
  }

  // Static route that gives the same null-checked result from a module and a model already in
  // hand.
  public static GovernDetailContract.Model proxyProvideGovernDetailModel(
      GovernDetailModule instance, GovernDetailModel model) {
    return Preconditions.checkNotNull(instance.provideGovernDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
