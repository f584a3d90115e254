/*
 * Dagger factory that yields TabNewsContract.Model. It takes a TabNewsModel from modelProvider and
 * lets the module pass it through. It holds no instance, so every get() draws from the provider
 * again and repeats the null check. proxyProvideTabNewsModel does the same for a caller that
 * already holds a module and a model.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.data.main.TabNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabNewsModule_ProvideTabNewsModelFactory implements Factory<TabNewsContract.Model> {
  private final TabNewsModule module;

  private final Provider<TabNewsModel> modelProvider;

  public TabNewsModule_ProvideTabNewsModelFactory(TabNewsModule module,
      Provider<TabNewsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabNewsContract.Model get() {
    // modelProvider.get() runs first, then the module; if the result is null,
    // Preconditions.checkNotNull throws NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideTabNewsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabNewsModule_ProvideTabNewsModelFactory create(TabNewsModule module,
      Provider<TabNewsModel> modelProvider) {
    return new TabNewsModule_ProvideTabNewsModelFactory(module, modelProvider);
  }

  public static TabNewsContract.Model proxyProvideTabNewsModel(TabNewsModule instance,
      TabNewsModel model) {
    return Preconditions.checkNotNull(
        instance.provideTabNewsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
