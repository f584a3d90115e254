/*
 * Produces HangzhouContract.View from the view stored in a HangzhouListModule and rejects null.
 * create builds a factory, and the static proxy does the same read on a module it is given.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangzhouListModule_ProvideGoverDatalViewFactory implements Factory<HangzhouContract.View> {
  private final HangzhouListModule module;

  public HangzhouListModule_ProvideGoverDatalViewFactory(HangzhouListModule module) {
    this.module = module;
  }

  @Override
  public HangzhouContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideGoverDatalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HangzhouListModule_ProvideGoverDatalViewFactory create(HangzhouListModule module) {
    return new HangzhouListModule_ProvideGoverDatalViewFactory(module);
  }

  /** Proxies {@link HangzhouListModule#provideGoverDatalView()} */
  public static HangzhouContract.View proxyProvideGoverDatalView(HangzhouListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoverDatalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
