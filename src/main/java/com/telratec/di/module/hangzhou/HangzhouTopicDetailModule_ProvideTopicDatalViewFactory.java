/*
 * Produces HangzhouTopicDetailContract.View by returning the view held in a
 * HangzhouTopicDetailModule, and rejects null. create and the static proxy offer the same lookup
 * for callers that hold a module.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangzhouTopicDetailModule_ProvideTopicDatalViewFactory implements Factory<HangzhouTopicDetailContract.View> {
  private final HangzhouTopicDetailModule module;

  public HangzhouTopicDetailModule_ProvideTopicDatalViewFactory(HangzhouTopicDetailModule module) {
    this.module = module;
  }

  @Override
  public HangzhouTopicDetailContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideTopicDatalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HangzhouTopicDetailModule_ProvideTopicDatalViewFactory create(HangzhouTopicDetailModule module) {
    return new HangzhouTopicDetailModule_ProvideTopicDatalViewFactory(module);
  }

  /** Proxies {@link HangzhouTopicDetailModule#provideTopicDatalView()} */
  public static HangzhouTopicDetailContract.View proxyProvideTopicDatalView(
      HangzhouTopicDetailModule instance) {
    // Operates on the module passed in, with the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideTopicDatalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
