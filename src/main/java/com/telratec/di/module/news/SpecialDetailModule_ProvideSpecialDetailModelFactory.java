/*
 * Supplies the SpecialDetailContract.Model by drawing a SpecialDetailModel from modelProvider and
 * routing it through SpecialDetailModule.provideSpecialDetailModel. A null result becomes a
 * NullPointerException. The module and provider are only stored at construction and used on each
 * get().
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.data.news.SpecialDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialDetailModule_ProvideSpecialDetailModelFactory implements Factory<SpecialDetailContract.Model> {
  private final SpecialDetailModule module;

  private final Provider<SpecialDetailModel> modelProvider;

  public SpecialDetailModule_ProvideSpecialDetailModelFactory(SpecialDetailModule module,
      Provider<SpecialDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialDetailContract.Model get() {
    // Each call fetches a model from the provider again.
    return Preconditions.checkNotNull(module.provideSpecialDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialDetailModule_ProvideSpecialDetailModelFactory create(
      SpecialDetailModule module, Provider<SpecialDetailModel> modelProvider) {
    return new SpecialDetailModule_ProvideSpecialDetailModelFactory(module, modelProvider);
  }

  /**
   * For a model already in hand; applies the same module method and null check.
   */
  public static SpecialDetailContract.Model proxyProvideSpecialDetailModel(
      SpecialDetailModule instance, SpecialDetailModel model) {
    return Preconditions.checkNotNull(instance.provideSpecialDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
