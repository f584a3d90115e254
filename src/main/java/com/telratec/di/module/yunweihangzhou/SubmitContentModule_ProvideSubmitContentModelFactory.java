/*
 * Dagger factory for the Model contract: get() asks the SubmitContentModel provider for an
 * instance, passes it through the module's provide method and rejects a null result.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.SubmitContentContract;
import com.telratec.mvp.model.data.yunweihangzhou.SubmitContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitContentModule_ProvideSubmitContentModelFactory implements Factory<SubmitContentContract.Model> {
  private final SubmitContentModule module;

  /**
   * Asked again on every get(), because this class keeps no copy of its own.
   */
  private final Provider<SubmitContentModel> modelProvider;

  public SubmitContentModule_ProvideSubmitContentModelFactory(SubmitContentModule module,
      Provider<SubmitContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitContentContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideSubmitContentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitContentModule_ProvideSubmitContentModelFactory create(
      SubmitContentModule module, Provider<SubmitContentModel> modelProvider) {
    return new SubmitContentModule_ProvideSubmitContentModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked call as get(), but it uses a model the caller already holds instead of one
   * from the provider.
   */
  public static SubmitContentContract.Model proxyProvideSubmitContentModel(
      SubmitContentModule instance, SubmitContentModel model) {
    return Preconditions.checkNotNull(instance.provideSubmitContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
