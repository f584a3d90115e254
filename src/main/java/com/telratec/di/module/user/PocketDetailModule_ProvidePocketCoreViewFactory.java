/*
 * Gives Dagger the PocketDetailContract.View stored in a PocketDetailModule, through an instance
 * built by create or the static proxyProvidePocketCoreView.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.PocketDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PocketDetailModule_ProvidePocketCoreViewFactory
    implements Factory<PocketDetailContract.View> {
  /**
   * Kept for the factory's lifetime.
   */
  private final PocketDetailModule module;

  public PocketDetailModule_ProvidePocketCoreViewFactory(PocketDetailModule module) {
    this.module = module;
  }

  @Override
  public PocketDetailContract.View get() {
    // Returns the view given to the PocketDetailModule constructor; a null view makes checkNotNull
    // throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePocketCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PocketDetailModule_ProvidePocketCoreViewFactory create(PocketDetailModule module) {
    return new PocketDetailModule_ProvidePocketCoreViewFactory(module);
  }

  public static PocketDetailContract.View proxyProvidePocketCoreView(PocketDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePocketCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
