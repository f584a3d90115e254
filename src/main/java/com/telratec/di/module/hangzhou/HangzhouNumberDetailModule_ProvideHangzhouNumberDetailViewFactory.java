/*
 * Produces HangzhouNumberDetailContract.View by reading the view held in a
 * HangzhouNumberDetailModule, and fails fast on null. create and the static proxy expose the same
 * lookup without a direct constructor call.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangzhouNumberDetailModule_ProvideHangzhouNumberDetailViewFactory implements Factory<HangzhouNumberDetailContract.View> {
  private final HangzhouNumberDetailModule module;

  public HangzhouNumberDetailModule_ProvideHangzhouNumberDetailViewFactory(
      HangzhouNumberDetailModule module) {
    this.module = module;
  }

  @Override
  public HangzhouNumberDetailContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view, because the
    // provide method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideHangzhouNumberDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HangzhouNumberDetailModule_ProvideHangzhouNumberDetailViewFactory create(
      HangzhouNumberDetailModule module) {
    return new HangzhouNumberDetailModule_ProvideHangzhouNumberDetailViewFactory(module);
  }

  /** Proxies {@link HangzhouNumberDetailModule#provideHangzhouNumberDetailView()} */
  public static HangzhouNumberDetailContract.View proxyProvideHangzhouNumberDetailView(
      HangzhouNumberDetailModule instance) {
    // Accepts any module instance and applies the same null rule as get().
    return Preconditions.checkNotNull(
        instance.provideHangzhouNumberDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
