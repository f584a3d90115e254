/*
 * Supplies the feedback contract model to a Dagger component. It takes a concrete model from a
 * provider, passes it through the module's provide method, and rejects a null result. Component
 * wiring builds one of these through create and calls get for each request.
 * proxyProvideFeedBackModel performs the same step on a model the caller already holds.
 */
package com.telratec.di.module.setting;

import com.telratec.mvp.contract.setting.FeedBackContract;
import com.telratec.mvp.model.data.setting.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // The provider is asked again on each call, so whether callers share one model depends on that
    // provider's own scoping. A null returned by the module method throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFeedBackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(
      FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  /**
   * No provider is involved here; the given model goes straight into the module method under the
   * same null rule as get.
   */
  public static FeedBackContract.Model proxyProvideFeedBackModel(
      FeedBackModule instance, FeedBackModel model) {
    return Preconditions.checkNotNull(
        instance.provideFeedBackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
