/*
 * Produces HangxiaojiaContract.View by reading the view stored in a HangxiaojiaModule, and fails
 * if that view is null. create and the static proxy offer the same read without calling the
 * constructor directly.
 */
package com.telratec.di.module.hangxiaojia;

import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HangxiaojiaModule_ProvideHangxiaojiaViewFactory implements Factory<HangxiaojiaContract.View> {
  private final HangxiaojiaModule module;

  public HangxiaojiaModule_ProvideHangxiaojiaViewFactory(HangxiaojiaModule module) {
    this.module = module;
  }

  @Override
  public HangxiaojiaContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null view,
    // because the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideHangxiaojiaView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HangxiaojiaModule_ProvideHangxiaojiaViewFactory create(HangxiaojiaModule module) {
    return new HangxiaojiaModule_ProvideHangxiaojiaViewFactory(module);
  }

  /** Proxies {@link HangxiaojiaModule#provideHangxiaojiaView()} */
  public static HangxiaojiaContract.View proxyProvideHangxiaojiaView(HangxiaojiaModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHangxiaojiaView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
