/*
 * Dagger factory that yields TabSpecialContract.Model. It draws a TabSpecialModel from
 * modelProvider and has the module pass it through unchanged. Nothing is cached here, so each
 * get() asks the provider again and repeats the null check. The static proxy does the same for a
 * caller that already has both the module and the model.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.TabSpecialContract;
import com.telratec.mvp.model.data.main.TabSpecialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabSpecialModule_ProvideTabSpecialModelFactory implements Factory<TabSpecialContract.Model> {
  private final TabSpecialModule module;

  private final Provider<TabSpecialModel> modelProvider;

  public TabSpecialModule_ProvideTabSpecialModelFactory(TabSpecialModule module,
      Provider<TabSpecialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabSpecialContract.Model get() {
    // The provider is called before the module method; a null result makes
    // Preconditions.checkNotNull throw NullPointerException with this message rather than return
    // null.
    return Preconditions.checkNotNull(
        module.provideTabSpecialModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabSpecialModule_ProvideTabSpecialModelFactory create(TabSpecialModule module,
      Provider<TabSpecialModel> modelProvider) {
    return new TabSpecialModule_ProvideTabSpecialModelFactory(module, modelProvider);
  }

  public static TabSpecialContract.Model proxyProvideTabSpecialModel(TabSpecialModule instance,
      TabSpecialModel model) {
    return Preconditions.checkNotNull(
        instance.provideTabSpecialModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
