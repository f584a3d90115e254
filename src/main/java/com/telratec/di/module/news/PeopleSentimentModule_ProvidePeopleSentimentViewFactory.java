/*
 * Supplies the PeopleSentimentContract.View held by a PeopleSentimentModule, either from get() on
 * a factory made with create() or from the static proxy. Both read the module's stored view on
 * every call and throw NullPointerException if it is null.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.PeopleSentimentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleSentimentModule_ProvidePeopleSentimentViewFactory implements Factory<PeopleSentimentContract.View> {
  private final PeopleSentimentModule module;

  public PeopleSentimentModule_ProvidePeopleSentimentViewFactory(PeopleSentimentModule module) {
    this.module = module;
  }

  @Override
  public PeopleSentimentContract.View get() {
    // Nothing is cached here; the module returns the same stored view each time.
    return Preconditions.checkNotNull(module.providePeopleSentimentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleSentimentModule_ProvidePeopleSentimentViewFactory create(
      PeopleSentimentModule module) {
    return new PeopleSentimentModule_ProvidePeopleSentimentViewFactory(module);
  }

  public static PeopleSentimentContract.View proxyProvidePeopleSentimentView(
      PeopleSentimentModule instance) {
    return Preconditions.checkNotNull(instance.providePeopleSentimentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
