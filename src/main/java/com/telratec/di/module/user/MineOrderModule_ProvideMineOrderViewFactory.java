/*
 * Lets Dagger obtain the MineOrderContract.View that a MineOrderModule provides, either by
 * building a factory with create and calling get, or in one step through
 * proxyProvideMineOrderView.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MineOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineOrderModule_ProvideMineOrderViewFactory
    implements Factory<MineOrderContract.View> {
  /**
   * Read on every get call, so each call asks the module afresh and the factory never caches a
   * view of its own.
   */
  private final MineOrderModule module;

  public MineOrderModule_ProvideMineOrderViewFactory(MineOrderModule module) {
    this.module = module;
  }

  @Override
  public MineOrderContract.View get() {
    return Preconditions.checkNotNull(module.provideMineOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineOrderModule_ProvideMineOrderViewFactory create(MineOrderModule module) {
    return new MineOrderModule_ProvideMineOrderViewFactory(module);
  }

  public static MineOrderContract.View proxyProvideMineOrderView(MineOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideMineOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
