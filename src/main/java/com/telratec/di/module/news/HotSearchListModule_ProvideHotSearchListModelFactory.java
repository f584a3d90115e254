/*
 * Supplies HotSearchListContract.Model: get() takes a HotSearchListModel from modelProvider,
 * passes it through the module's provide method and null-checks the result. The factory stores no
 * instance, so every get() call repeats the provider lookup.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.HotSearchListContract;
import com.telratec.mvp.model.data.news.HotSearchListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotSearchListModule_ProvideHotSearchListModelFactory implements Factory<HotSearchListContract.Model> {
  private final HotSearchListModule module;

  private final Provider<HotSearchListModel> modelProvider;

  // Stores both arguments unchecked; a null module or provider surfaces only when get() runs.
  public HotSearchListModule_ProvideHotSearchListModelFactory(HotSearchListModule module,
      Provider<HotSearchListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HotSearchListContract.Model get() {
    return Preconditions.checkNotNull(module.provideHotSearchListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotSearchListModule_ProvideHotSearchListModelFactory create(
      HotSearchListModule module, Provider<HotSearchListModel> modelProvider) {
    return new HotSearchListModule_ProvideHotSearchListModelFactory(module, modelProvider);
  }

  // Static version that takes the model directly and applies the same NullPointerException check
  // as get().
  public static HotSearchListContract.Model proxyProvideHotSearchListModel(
      HotSearchListModule instance, HotSearchListModel model) {
    return Preconditions.checkNotNull(instance.provideHotSearchListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
