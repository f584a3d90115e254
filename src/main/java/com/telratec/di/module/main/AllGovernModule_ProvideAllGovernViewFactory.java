/*
 * Exposes AllGovernModule.provideAllGovernView as a Factory, with create and a static proxy
 * reaching the same call.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.news.AllGovernContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllGovernModule_ProvideAllGovernViewFactory implements Factory<AllGovernContract.View> {
  private final AllGovernModule module;

  public AllGovernModule_ProvideAllGovernViewFactory(AllGovernModule module) {
    this.module = module;
  }

  /**
   * Always the view given to the module's constructor. If that view was null, NullPointerException
   * is thrown here rather than at construction.
   */
  @Override
  public AllGovernContract.View get() {
    return Preconditions.checkNotNull(module.provideAllGovernView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllGovernModule_ProvideAllGovernViewFactory create(AllGovernModule module) {
    return new AllGovernModule_ProvideAllGovernViewFactory(module);
  }

  public static AllGovernContract.View proxyProvideAllGovernView(AllGovernModule instance) {
    return Preconditions.checkNotNull(instance.provideAllGovernView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
