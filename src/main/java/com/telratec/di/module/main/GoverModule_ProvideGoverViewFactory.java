/*
 * Turns GoverModule.provideGoverView into a Factory; create and the static proxy make the same
 * call with or without a factory object.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.news.GoverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoverModule_ProvideGoverViewFactory implements Factory<GoverContract.View> {
  private final GoverModule module;

  public GoverModule_ProvideGoverViewFactory(GoverModule module) {
    this.module = module;
  }

  /**
   * Yields the module's stored view on every call; a null view throws NullPointerException.
   */
  @Override
  public GoverContract.View get() {
    return Preconditions.checkNotNull(module.provideGoverView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoverModule_ProvideGoverViewFactory create(GoverModule module) {
    return new GoverModule_ProvideGoverViewFactory(module);
  }

  public static GoverContract.View proxyProvideGoverView(GoverModule instance) {
    return Preconditions.checkNotNull(instance.provideGoverView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
