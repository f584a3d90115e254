/*
 * Produces AllHangzhouNumberContract.View by returning the view held in a HangzhouAppListModule,
 * and fails if that view is null. create and the static proxy wrap the same lookup.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangzhouAppListModule_ProvideHangzhouAppListViewFactory implements Factory<AllHangzhouNumberContract.View> {
  private final HangzhouAppListModule module;

  public HangzhouAppListModule_ProvideHangzhouAppListViewFactory(HangzhouAppListModule module) {
    this.module = module;
  }

  @Override
  public AllHangzhouNumberContract.View get() {
    // Throws NullPointerException with this message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideHangzhouAppListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HangzhouAppListModule_ProvideHangzhouAppListViewFactory create(HangzhouAppListModule module) {
    return new HangzhouAppListModule_ProvideHangzhouAppListViewFactory(module);
  }

  /** Proxies {@link HangzhouAppListModule#provideHangzhouAppListView()} */
  public static AllHangzhouNumberContract.View proxyProvideHangzhouAppListView(
      HangzhouAppListModule instance) {
    // Works on any module instance passed in, with the same null rule as get().
    return Preconditions.checkNotNull(
        instance.provideHangzhouAppListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
