/*
 * Turns an EnterNameModel provider into a source of EnterNameContract.Model: get() reads the
 * provider, runs the module's provide method on the value and rejects null with
 * NullPointerException. Each call repeats these steps, since the factory stores no result.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.EnterNameContract;
import com.telratec.mvp.model.data.news.EnterNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterNameModule_ProvideEnterNameModelFactory implements Factory<EnterNameContract.Model> {
  private final EnterNameModule module;

  // Asked for a value on each get(); the factory never holds the model itself.
  private final Provider<EnterNameModel> modelProvider;

  public EnterNameModule_ProvideEnterNameModelFactory(EnterNameModule module,
      Provider<EnterNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterNameContract.Model get() {
    return Preconditions.checkNotNull(module.provideEnterNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterNameModule_ProvideEnterNameModelFactory create(EnterNameModule module,
      Provider<EnterNameModel> modelProvider) {
    return new EnterNameModule_ProvideEnterNameModelFactory(module, modelProvider);
  }

  // Same null-checked result as get(), but with the module and the model passed in directly.
  public static EnterNameContract.Model proxyProvideEnterNameModel(EnterNameModule instance,
      EnterNameModel model) {
    return Preconditions.checkNotNull(instance.provideEnterNameModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
