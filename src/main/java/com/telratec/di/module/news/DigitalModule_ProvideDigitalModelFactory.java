/*
 * Yields DigitalContract.Model by calling modelProvider.get() and passing the result to
 * provideDigitalModel on the module, which returns it unchanged. The result is null-checked, and
 * no instance is kept, so each get() call runs the chain again.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.DigitalContract;
import com.telratec.mvp.model.data.news.DigitalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigitalModule_ProvideDigitalModelFactory implements Factory<DigitalContract.Model> {
  private final DigitalModule module;

  private final Provider<DigitalModel> modelProvider;

  public DigitalModule_ProvideDigitalModelFactory(DigitalModule module,
      Provider<DigitalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DigitalContract.Model get() {
    return Preconditions.checkNotNull(module.provideDigitalModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DigitalModule_ProvideDigitalModelFactory create(DigitalModule module,
      Provider<DigitalModel> modelProvider) {
    return new DigitalModule_ProvideDigitalModelFactory(module, modelProvider);
  }

  // Lets a caller that already holds the module and a DigitalModel get the same null-checked
  // result without a provider or a factory.
  public static DigitalContract.Model proxyProvideDigitalModel(DigitalModule instance,
      DigitalModel model) {
    return Preconditions.checkNotNull(instance.provideDigitalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
