/*
 * Serves the view held by a feedback module as a Dagger factory. Each get returns the object the
 * module stores, and a null view is rejected at the moment it is requested.
 */
package com.telratec.di.module.setting;

import com.telratec.mvp.contract.setting.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    // A module constructed with a null view is accepted at construction and only fails here, with
    // NullPointerException, on the first request.
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
