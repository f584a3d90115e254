/*
 * Creates the PeopleSentimentContract.Model by fetching a PeopleSentimentModel from modelProvider
 * and passing it to PeopleSentimentModule.providePeopleSentimentModel. The factory itself caches
 * nothing, so each get() hits the provider again.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.telratec.mvp.model.data.news.PeopleSentimentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeopleSentimentModule_ProvidePeopleSentimentModelFactory implements Factory<PeopleSentimentContract.Model> {
  private final PeopleSentimentModule module;

  private final Provider<PeopleSentimentModel> modelProvider;

  public PeopleSentimentModule_ProvidePeopleSentimentModelFactory(PeopleSentimentModule module,
      Provider<PeopleSentimentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeopleSentimentContract.Model get() {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePeopleSentimentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleSentimentModule_ProvidePeopleSentimentModelFactory create(
      PeopleSentimentModule module, Provider<PeopleSentimentModel> modelProvider) {
    return new PeopleSentimentModule_ProvidePeopleSentimentModelFactory(module, modelProvider);
  }

  /**
   * For callers that hold the module and a ready model; it runs the same module method and null
   * check without any provider.
   */
  public static PeopleSentimentContract.Model proxyProvidePeopleSentimentModel(
      PeopleSentimentModule instance, PeopleSentimentModel model) {
    return Preconditions.checkNotNull(instance.providePeopleSentimentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
