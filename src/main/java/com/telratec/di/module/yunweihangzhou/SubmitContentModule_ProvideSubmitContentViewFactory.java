/*
 * Dagger factory for the View contract that returns whatever view the module was built with and
 * refuses null.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.SubmitContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitContentModule_ProvideSubmitContentViewFactory implements Factory<SubmitContentContract.View> {
  private final SubmitContentModule module;

  public SubmitContentModule_ProvideSubmitContentViewFactory(SubmitContentModule module) {
    this.module = module;
  }

  @Override
  public SubmitContentContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException here, not at
    // construction.
    return Preconditions.checkNotNull(module.provideSubmitContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubmitContentModule_ProvideSubmitContentViewFactory create(SubmitContentModule module) {
    return new SubmitContentModule_ProvideSubmitContentViewFactory(module);
  }

  /**
   * Static form of get() for callers holding a module instance, with the same null check.
   */
  public static SubmitContentContract.View proxyProvideSubmitContentView(
      SubmitContentModule instance) {
    return Preconditions.checkNotNull(instance.provideSubmitContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
