/*
 * Gives Dagger the PocketCoreContract.View stored in a PocketCoreModule, through an instance built
 * by create or the static proxyProvidePocketCoreView.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.PocketCoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PocketCoreModule_ProvidePocketCoreViewFactory
    implements Factory<PocketCoreContract.View> {
  /**
   * Kept for the factory's lifetime.
   */
  private final PocketCoreModule module;

  public PocketCoreModule_ProvidePocketCoreViewFactory(PocketCoreModule module) {
    this.module = module;
  }

  @Override
  public PocketCoreContract.View get() {
    // Returns the view given to the PocketCoreModule constructor; a null view makes checkNotNull
    // throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePocketCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PocketCoreModule_ProvidePocketCoreViewFactory create(PocketCoreModule module) {
    return new PocketCoreModule_ProvidePocketCoreViewFactory(module);
  }

  public static PocketCoreContract.View proxyProvidePocketCoreView(PocketCoreModule instance) {
    return Preconditions.checkNotNull(instance.providePocketCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
